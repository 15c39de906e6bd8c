package welmerio;

class CONSTANT_Methodref_info extends cp_info{
	short class_index;
	short name_and_type_index;
}
