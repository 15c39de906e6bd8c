package welmerio;

class CONSTANT_NameAndType_info extends cp_info{
	short name_index;
	short descriptor_index;
}
