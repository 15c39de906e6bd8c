/*
 * Holds English message text for the package's error conditions as a plain string array in
 * properties style.
 */
package welmerio;



/**
 * Public so that code outside the package can create it and read its table; it has no methods, and
 * each instance gets its own array from the field initializer.
 */
public class welmerio_eng{

	/**
	 * Each entry is key=value with the key and value identical, so splitting at the equals sign
	 * yields the same English sentence on both sides; none of the texts contains another equals
	 * sign, so the first one is the separator. Each message names its component in parentheses,
	 * such as ObjectTool() or ObjectServer(). The property errors come in pairs, one for an
	 * illegal value and one for a value not found. The field is public and not final, so callers
	 * can replace the array or change its entries.
	 */
	public String[] eng	= {
	"Jar file format error in ObjectTool().=Jar file format error in ObjectTool().",
	"A target Host isn't configured in ObjectTool().=A target Host isn't configured in ObjectTool().",
	"welmerio.debug.level property's value is illegal in ObjectTool().=welmerio.debug.level property's value is illegal in ObjectTool().",
	"illegal option was specified in ObjectTool().=illegal option was specified in ObjectTool().",
	"Jar file name error in ObjectTool().=Jar file name error in ObjectTool().",
	"Unknown Host error in ObjectTool().=Unknown Host error in ObjectTool().",
	"I/O Error in ObjectTool().=I/O Error in ObjectTool().",
	"Parameter error in ObjectService().=Parameter error in ObjectService().",
	"Parameter error in ObjectGenerator().=Parameter error in ObjectGenerator().",
	"Interface class is not found in ObjectGenerator().=Interface class is not found in ObjectGenerator().",
	"Internal error in ObjectGenerator().=Internal error in ObjectGenerator().",
	"WelmeRio has already run in ObjectServer().=WelmeRio has already run in ObjectServer().",
	"Fail to lock in ObjectServer().=Fail to lock in ObjectServer().",
	"Fail to check in ProcessState in ObjectServer().=Fail to check in ProcessState in ObjectServer().",
	"welmerio.connection.timeout property's value is illegal in ObjectServer().=welmerio.connection.timeout property's value is illegal in ObjectServer().",
	"welmerio.connection.timeout property's value is not found in ObjectServer().=welmerio.connection.timeout property's value is not found in ObjectServer().",
	"welmerio.retry.count property's value is illegal in ObjectServer().=welmerio.retry.count property's value is illegal in ObjectServer().",
	"welmerio.retry.count property's value is not found in ObjectServer().=welmerio.retry.count property's value is not found in ObjectServer().",
	"welmerio.buffer.maximum property's value is illegal in ObjectServer().=welmerio.buffer.maximum property's value is illegal in ObjectServer().",
	"welmerio.buffer.maximum property's value is not found in ObjectServer().=welmerio.buffer.maximum property's value is not found in ObjectServer().",
	"welmerio.table.size property's value is illegal in ObjectServer().=welmerio.table.size property's value is illegal in ObjectServer().",
	"welmerio.table.size property's value is not found in ObjectServer().=welmerio.table.size property's value is not found in ObjectServer().",
	"Max Thread Value is illegal in ObjectServer().=Max Thread Value is illegal in ObjectServer().",
	"Max Thread Value is not found in ObjectServer().=Max Thread Value is not found in ObjectServer().",
	"Fail to read ForwardTable in ObjectServer().=Fail to read ForwardTable in ObjectServer().",
	"Fail to read ObjectTable in ObjectServer().=Fail to read ObjectTable in ObjectServer().",
	"welmerio.persistent.path is illegal in ObjectServer().=welmerio.persistent.path is illegal in ObjectServer().",
	"welmerio.user.work is illegal in ObjectServer().=welmerio.user.work is illegal in ObjectServer()."
	};
		
}
