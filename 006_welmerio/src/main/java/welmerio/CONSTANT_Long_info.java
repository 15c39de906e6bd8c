package welmerio;

class CONSTANT_Long_info extends cp_info{
	int high_bytes;
	int low_bytes;
}
