package welmerio;

class CONSTANT_Class_info extends cp_info{
	short name_index;
}
