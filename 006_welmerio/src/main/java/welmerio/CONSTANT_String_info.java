package welmerio;

class CONSTANT_String_info extends cp_info{
	short string_index;
}
