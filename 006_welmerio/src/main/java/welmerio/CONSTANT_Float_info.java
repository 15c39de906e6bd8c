package welmerio;

class CONSTANT_Float_info extends cp_info{
	float bytes;
}
