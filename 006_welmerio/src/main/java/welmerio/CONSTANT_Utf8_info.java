package welmerio;

/**
 * length counts the encoded bytes, which can differ from bytes.length().
 */
class CONSTANT_Utf8_info extends cp_info{
	short length;
	String bytes;
}
