package welmerio;

class CONSTANT_Uft8_info extends cp_info{
	short length;
	String bytes;
}
