package welmerio;

class CONSTANT_Integer_info extends cp_info{
	int bytes;
}
