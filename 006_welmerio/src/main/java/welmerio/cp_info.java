/*
 * Holds a single byte tag, read and replaced through package-private accessors.
 */
package welmerio;

class cp_info{
	byte tag;

	byte getTag(){
		return tag;
	}
	void setTag(byte t){
		tag = t;
	}
}
