/*
 * Stand-in: the server-side var service that the var.VarServer client stub
 * of 001_test calls for var.VarClient. It runs inside the ObjectServer. The
 * no-argument checks return values of their types: the largest primitive
 * values, the smallest boxed ones, its own class name as a String and as
 * bytes, and a SerializableObject made in the server's process. The checks
 * with an argument return it in a String. check9, check20 and check40 throw
 * the exceptions they declare. check43 also answers with the message of the
 * previous call, kept in a public field (a null result would reach the
 * client as a failure). The build packs it with var.VarService into
 * VarServer.jar.
 */
package var;

public class VarServer implements VarService {

	public String message;

	public int check1() {
		return Integer.MAX_VALUE;
	}

	public long check2() {
		return Long.MAX_VALUE;
	}

	public float check3() {
		return Float.MAX_VALUE;
	}

	public double check4() {
		return Double.MAX_VALUE;
	}

	public short check5() {
		return Short.MAX_VALUE;
	}

	public char check6() {
		// a character beyond one byte; the client stub gives 65535 on failure
		return '\u3042';
	}

	public byte check7() {
		return Byte.MAX_VALUE;
	}

	public boolean check8() {
		return true;
	}

	public Object check9() throws VarException {
		throw new VarException("check9 of " + getClass().getName());
	}

	public String check10() {
		return getClass().getName();
	}

	public Integer check11() {
		return Integer.valueOf(Integer.MIN_VALUE);
	}

	public Long check12() {
		return Long.valueOf(Long.MIN_VALUE);
	}

	public Float check13() {
		return Float.valueOf(Float.MIN_VALUE);
	}

	public Double check14() {
		return Double.valueOf(Double.MIN_VALUE);
	}

	public Short check15() {
		return Short.valueOf(Short.MIN_VALUE);
	}

	public Character check16() {
		return Character.valueOf(Character.MIN_VALUE);
	}

	public Byte check17() {
		return Byte.valueOf(Byte.MIN_VALUE);
	}

	public Boolean check18() {
		return Boolean.FALSE;
	}

	public Object check19() {
		return new SerializableObject();
	}

	public Object check20() throws Exception {
		throw new Exception("check20 of " + getClass().getName());
	}

	public String check21(int value) {
		return "check21 int " + value;
	}

	public String check22(long value) {
		return "check22 long " + value;
	}

	public String check23(float value) {
		return "check23 float " + value;
	}

	public String check24(double value) {
		return "check24 double " + value;
	}

	public String check25(short value) {
		return "check25 short " + value;
	}

	public String check26(char value) {
		return "check26 char " + (int) value;
	}

	public String check27(byte value) {
		return "check27 byte " + value;
	}

	public String check28(boolean value) {
		return "check28 boolean " + value;
	}

	public String check29(Object value) {
		return "check29 " + value.getClass().getName() + " " + value;
	}

	public String check30(String value) {
		return "check30 String " + value;
	}

	public String check31(Integer value) {
		return "check31 Integer " + value;
	}

	public String check32(Long value) {
		return "check32 Long " + value;
	}

	public String check33(Float value) {
		return "check33 Float " + value;
	}

	public String check34(Double value) {
		return "check34 Double " + value;
	}

	public String check35(Short value) {
		return "check35 Short " + value;
	}

	public String check36(Character value) {
		return "check36 Character " + (int) value.charValue();
	}

	public String check37(Byte value) {
		return "check37 Byte " + value;
	}

	public String check38(Boolean value) {
		return "check38 Boolean " + value;
	}

	public String check39(SerializableObject value) {
		return "check39 " + value;
	}

	public String check40(SerializableTest value) throws Exception {
		throw new Exception("check40 refuses " + value);
	}

	public byte[] check41() {
		return getClass().getName().getBytes();
	}

	public String check42(byte[] value) {
		return "check42 byte[] " + java.util.Arrays.toString(value);
	}

	public String check43(String value) {
		String previous = message;
		message = value;
		return value + ", previous " + previous;
	}
}
