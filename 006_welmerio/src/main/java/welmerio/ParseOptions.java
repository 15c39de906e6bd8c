package welmerio;

import java.util.ArrayList;

public class ParseOptions extends SerializableObject
{
	//////////////////////////////////////////////////////////////////////////
	// Fields
	//////////////////////////////////////////////////////////////////////////

	private String flag_options[]               = new String[0];
	private String value_options[]              = new String[0];

	private String long_flag_options[]          = new String[0];
	private String long_value_options[]         = new String[0];

	private String flag_options_args[]          = new String[0];
	private String value_options_args[]         = new String[0];
	private String value_options_values[]       = new String[0];

	private String long_flag_options_args[]     = new String[0];
	private String long_value_options_args[]    = new String[0];
	private String long_value_options_values[]  = new String[0];

	private String real_args[]                  = new String[0];
	private int    real_args_index              = 0;

	private static  char   ARGUMENT_MARK = ':';
	private static  char   OPTION_KEY      = '-';
	private static  String SPACE_KEY        = " ";
	private static  String NULL_KEY_STRING  = "null";

	private static  String OPTION_KEY_STRING = String.valueOf(OPTION_KEY);

	private static String TRACE_PARSEOPTIONSBODY      = "ParseOptionsBody";
	private static String TRACE_PARSEOPTIONSPROCEDURE = "ParseOptionsProcedure";
	private static String TRACE_CHECKOPTIONS          = "checkOptions";

	public static String ILLEGAL_ACCESS_EXCEPTION = "Illegal access exception";
	public static String ILLEGAL_FORMAT_EXCEPTION = "Illegal format exception";
	public static String ILLEGAL_OPTION_EXCEPTION = "Illegal option exception";
	public static String INDEX_OUTOFRANGE_EXCEPTION = "Index is out of range";

	private int DEBUG_OFF = 0;
	private int DEBUG_TRACE = 2;
	private int debug = DEBUG_OFF;
	private static String DEBUG_ARGUMENT = "Argument";

	//////////////////////////////////////////////////////////////////////////
	// Constructors
	//////////////////////////////////////////////////////////////////////////

	// Private Constructor

	private ParseOptions()
		{
		}

	// Public Constructors

	// Constructor 1

	public
	ParseOptions(String[] args, String arg_options)
		throws Exception
		{
			String[] long_flag_options = new String[0];
			String[] long_value_options = new String[0];

			printDebugTraceMessage(
				getMessageResource().getFormattedMessage(
					"Call",                                  // $NON-NLS-1$
					getMessageResource().getMessage("Call"), // $NON-NLS-1$
					" ",                                     // $NON-NLS-1$
					TRACE_PARSEOPTIONSBODY,
					getMessageResource().getMessage("\u0002") // $NON-NLS-1$
				));

			try {
				ParseOptionsBody(args,arg_options,long_flag_options,long_value_options);
			}
			catch (Exception e) {
				throw e;
			}
		}


	// Constructor 2

	public
	ParseOptions(String[] args, String arg_options, String[] long_flag_options, String[] long_value_options)
		throws Exception
		{
			printDebugTraceMessage(
				getMessageResource().getFormattedMessage(
					"Call",                                  // $NON-NLS-1$
					getMessageResource().getMessage("Call"), // $NON-NLS-1$
					" ",                                     // $NON-NLS-1$
					TRACE_PARSEOPTIONSBODY,
					getMessageResource().getMessage("\u0002") // $NON-NLS-1$
				));

			try {
				ParseOptionsBody(args,arg_options,long_flag_options,long_value_options);
			}
			catch (Exception e) {
				throw e;
			}
		}

	//
	// Method:
	//      valueOf
	//
	// Description:
	//      Create the ParseOptions object.
	//
	// Input:
	//      String[]                             args                 Argument list 
	//      String                               arg_options          Single character option list
	//      String[]                             long_flag_options    Long option list (no arguments)
	//      String[]                             long_value_options   Long option list (with arguments)
	//      MessageResource                      messageResource      Resource of error message
	//      int                                  debug                Debug print mode
	//      LogPrintStream                       ls                   Debug print stream
	//
	// Output:
	//      ParseOptions
	//
	// Throws:
	//      Exception
	//
	public static ParseOptions valueOf(String[] args, String arg_options,  String[] long_flag_options, String[] long_value_options, MessageResource messageResource, int debug, LogPrintStream ls)
		throws Exception
		{

			// Local Variables
			String[] new_long_flag_options  = new String[0];
			String[] new_long_value_options = new String[0];

			ParseOptions result = new ParseOptions();

			// [Tracing start]
			setMessageResource(messageResource);
			result.setDebugLogStream(debug,ls);

			if (long_flag_options  != null) new_long_flag_options  = long_flag_options;
			if (long_value_options != null) new_long_value_options = long_value_options;

			result.printDebugTraceMessage(
				messageResource.getFormattedMessage(
					"Call",                                  // $NON-NLS-1$
					messageResource.getMessage("Call"), // $NON-NLS-1$
					" ",                                     // $NON-NLS-1$
					TRACE_PARSEOPTIONSBODY,
					messageResource.getMessage("\u0002") // $NON-NLS-1$
				));

			// Processing
			try {
				result.ParseOptionsBody( 
				                          args, 
				                          arg_options, 
				                          new_long_flag_options, 
				                          new_long_value_options
				                          );
			}
			catch (Exception ex) {
				throw ex;
			}

			return result;
		}

	//////////////////////////////////////////////////////////////////////////
	// Method
	//////////////////////////////////////////////////////////////////////////

	private ArrayList checkExclusiveOptions(String spec)
		throws Exception
		{
			// Local Variables
			String res[] = new String[0];
			String part[] = null;

			int pos;
			int sz, dst, i, j;

			Integer parsed_pos;

			int previous_length = 0;
			
			// Processing
			for (pos=0; pos<spec.length(); pos++) {
				if (spec.charAt(pos) == '[') {
					if (spec.length() == pos+1) {
						ObjectServerException e = new ObjectServerException(
								getMessageResource().getFormattedMessage(
									"Parameter error in ParseOptions().",              // $NON-NLS-1$
									getMessageResource().getMessage("Parameter error in ParseOptions().") // $NON-NLS-1$
								));
						printDebugTraceMessage(
							getMessageResource().getFormattedMessage(
								"Exception",                                       // $NON-NLS-1$
								getMessageResource().getMessage("Exception"), // $NON-NLS-1$ 
								" ",                                               // $NON-NLS-1$      
								e.getMessage()                                     // $NON-NLS-1$
							));

						throw e;
					}
					ArrayList rc = checkExclusiveOptions(spec.substring(pos+1));
					if (rc == null) {
					    throw new AssertionError(rc == null);
					}
					part = (String[])rc.get(0);
					pos = pos + ((Integer) rc.get(1)).intValue();
					if (previous_length == res.length) {
						sz = part.length;
						String resbuf[] = new String[res.length+sz];
						for (dst=0; dst<res.length; dst++) {
							resbuf[dst] = res[dst];
						}
						for (i=0; i<part.length; i++) {
							resbuf[dst++] = part[i];
						}
						res = resbuf;
					}
					else {
						sz = res.length - previous_length;
						String resbuf[] = new String[previous_length+sz*part.length]; 
						for (dst=0; dst<previous_length; dst++) {
							resbuf[dst] = res[dst];
						}
						for (i=0; i<part.length; i++) {
							for (j=0; j<sz; j++) {
								resbuf[previous_length + (i*sz + j)] = res[previous_length+j] + part[i];
							}
						}
						res = resbuf;
					}
				}
				else if (spec.charAt(pos) == ']') {
					parsed_pos = Integer.valueOf(pos+1);

					ArrayList rc = new ArrayList(2);
					rc.add(res);
					rc.add(parsed_pos);
					return rc;
				}
				else if (spec.charAt(pos) == '|') {
					previous_length = res.length;
					continue;
				}
				else if (previous_length == res.length) { 
					String resbuf[] = new String[res.length+1];
					for (i=0; i<res.length; i++) {
						resbuf[i] = res[i];
					}
					res = resbuf; 

					res[res.length-1] = String.valueOf(spec.charAt(pos));
					continue;
				}
				else {
					for (i=previous_length; i<res.length; i++) {
						if (res[i] == null) {
						    throw new AssertionError(res[i] == null);
						}
						res[i] = res[i].concat(String.valueOf(spec.charAt(pos)));
					}
				}
			}

			parsed_pos = Integer.valueOf(spec.length());

			ArrayList rc = new ArrayList(2);
			rc.add(res);
			rc.add(parsed_pos);
			return rc;
		}

	// Garbage code
	private String stripExclusiveOptions(String spec)
	{
		int i;
		String result = new String();

		for (i=0; i<spec.length(); i++) {
			if (spec.charAt(i) == '|' ||
				spec.charAt(i) == '['   ||
				spec.charAt(i) == ']') {
				continue;
			}
			else {
				result.concat(String.valueOf(result.charAt(i)));
			}
		}
		return result;
	}


	//
	// Method:
	//      ParseOptionsBody
	//
	// Description:
	//      Parse the arguments with each alternative option specification.
	//
	// Input:
	//      String[]                             args                 Argument list 
	//      String                               arg_options          Single character option list
	//      String[]                             long_flag_options    Long option list (no arguments)
	//      String[]                             long_value_options   Long option list (with arguments)
	//
	// Output:
	//      None
	//
	// Throws:
	//      Exception
	//
	private
	void ParseOptionsBody(String[] args, String arg_options, String[] long_flag_options, String[] long_value_options)
		throws Exception
		{
			// Local Values
			String   new_arg_options         = arg_options;
			String[] new_long_flag_options   = long_flag_options;
			String[] new_long_value_options  = long_value_options;

			ArrayList rc;
			String spec[];
			Integer parsed_pos;
			int i;

			Exception ex_tmp = null;

			// [Tracing start]
			if (new_arg_options == null) new_arg_options = new String();

			if (new_long_flag_options == null) new_long_flag_options = new String[0];
			if (new_long_value_options == null) new_long_value_options = new String[0];

			printDebugTraceMessage(
				getMessageResource().getFormattedMessage(
					"Execute",                                  // $NON-NLS-1$
					getMessageResource().getMessage("Execute"), // $NON-NLS-1$
					" ",                                     // $NON-NLS-1$
					TRACE_PARSEOPTIONSBODY,
					getMessageResource().getMessage("\u0001") // $NON-NLS-1$
				));

			if (args == null) {
				throw 
					new ObjectServerException(
					getMessageResource().getFormattedMessage(
						"Parameter error in ParseOptions().",              // $NON-NLS-1$
						getMessageResource().getMessage("Parameter error in ParseOptions().") // $NON-NLS-1$
					));
			}

			// Processing
			try {
				rc = checkExclusiveOptions(new_arg_options);
			}
			catch (Exception e) {
				throw e;
			}
			spec = (String[])rc.get(0);
			parsed_pos = (Integer)rc.get(1);

			for (i=0; i<spec.length; i++) {
				try {
					ParseOptionsProcedure(args, spec[i],
												new_long_flag_options,
												new_long_value_options);
					ex_tmp = null;
					break;
				}
				catch (Exception e) {
					if (ex_tmp == null) ex_tmp = e;
					continue;
				}
			}
			if (spec == null || spec.length == 0) {
				try {
					ParseOptionsProcedure(args, null,
													new_long_flag_options,
													new_long_value_options);
				}
				catch (Exception e) {
					throw e;
				}
			}

			// Throw exception
			if (ex_tmp != null) {
				throw ex_tmp;
			}
		}

	//
	// Method:
	//      ParseOptionsProcedure
	//
	// Description:
	//      Parse the arguments with one option specification.
	//
	// Input:
	//      String[]                             args                 Argument list 
	//      String                               arg_options          Single character option list
	//      String[]                             long_flag_options    Long option list (no arguments)
	//      String[]                             long_value_options   Long option list (with arguments)
	//
	// Output:
	//      None
	//
	// Throws:
	//      Exception
	//
	private
	void ParseOptionsProcedure(String[] args, String arg_options, String[] long_flag_options, String[] long_value_options)
		throws Exception
		{
			int i;
			String option;

			boolean first = true;

			// [Tracing start]
			printDebugTraceMessage(
				getMessageResource().getFormattedMessage(
					"Execute",                                  // $NON-NLS-1$
					getMessageResource().getMessage("Execute"), // $NON-NLS-1$
					" ",                                     // $NON-NLS-1$
					TRACE_PARSEOPTIONSPROCEDURE,
					getMessageResource().getMessage("\u0001") // $NON-NLS-1$
				));

			// Local Values
			String new_args[] = args;
			this.long_flag_options   = long_flag_options;
			this.long_value_options  = long_value_options;

			// Setup options
			flag_options = new String[0];
			value_options = new String[0];
			flag_options_args = new String[0];
			value_options_args = new String[0];
			value_options_values = new String[0];
			long_flag_options_args = new String[0];
			long_value_options_args = new String[0];
			long_value_options_values = new String[0];
			real_args = new String[0];
			if (long_flag_options == null)  this.long_flag_options = new String[0];
			if (this.long_value_options == null) this.long_value_options = new String[0];
			if (arg_options != null) {
				option = null;
				for (i=0; i<arg_options.length(); i++) {
					if (arg_options.charAt(i) == ARGUMENT_MARK) {
						if (option == null) {
							ObjectServerException e = new ObjectServerException(
									getMessageResource().getFormattedMessage(
										"Format error in ParseOptions().",              // $NON-NLS-1$
										getMessageResource().getMessage("Format error in ParseOptions().") // $NON-NLS-1$
									));
							printDebugTraceMessage(
								getMessageResource().getFormattedMessage(
									"Exception",                                       // $NON-NLS-1$
									getMessageResource().getMessage("Exception"), // $NON-NLS-1$ 
									" ",                                               // $NON-NLS-1$      
									e.getMessage()                                     // $NON-NLS-1$
								));

							throw e;
						}
						String option_tmp[] = new String[value_options.length+1];
						for (int index=0; index<value_options.length; index++) {
							option_tmp[index] = value_options[index];
						}
						value_options = option_tmp;
						value_options[value_options.length-1] = option;
						option = null;
					}
					else {
						if (option != null) {
							String option_tmp[] = new String[flag_options.length+1];
							for (int index=0; index<flag_options.length; index++) {
								option_tmp[index] = flag_options[index];
							}
							flag_options = option_tmp;
							flag_options[flag_options.length-1] = option;
						}
						option = OPTION_KEY_STRING + String.valueOf(arg_options.charAt(i));
					}
				}
				if (option != null) {
					String option_tmp[] = new String[flag_options.length+1];
					for (int index=0; index<flag_options.length; index++) {
						option_tmp[index] = flag_options[index];
					}
					flag_options = option_tmp;
					flag_options[flag_options.length-1] = option;
				}
			}

			// Adjust arguments
			for (i=0; i<new_args.length; i++) {

				// [Tracing start]
				printDebugTraceMessage(
					getMessageResource().getFormattedMessage(
						DEBUG_ARGUMENT,
						getMessageResource().getMessage(DEBUG_ARGUMENT), // $NON-NLS-1$
						SPACE_KEY,                                       // $NON-NLS-1$
						String.valueOf(i) + " " + new_args[i]
					));

				// [Check long option with no parameter.]
				if (new_args[i].length() > 1 &&
					 new_args[i].charAt(0) == OPTION_KEY) {
					int index;
					option = new_args[i];
					for (index=0; index<this.long_flag_options.length; index++) {
						if (this.long_flag_options[index].compareTo(option) == 0) {
							String option_tmp[] = new String[long_flag_options_args.length+1];
							int index2;
							for (index2=0; index2<long_flag_options_args.length; index2++) {
								option_tmp[index2] = long_flag_options_args[index2];
							}
							long_flag_options_args = option_tmp;
							long_flag_options_args[long_flag_options_args.length-1] = option;
							break;
						}
					}
					if (index<this.long_flag_options.length) {
						continue;
					}
					for (index=0; index<this.long_value_options.length; index++) {
						if (this.long_value_options[index].compareTo(option) == 0) {
							String option_tmp[] = new String[long_value_options_args.length+1];
							int index2;
							for (index2=0; index2<long_value_options_args.length; index2++) {
								option_tmp[index2] = long_value_options_args[index2];
							}
							long_value_options_args = option_tmp;
							option_tmp = new String[long_value_options_values.length+1];
							for (index2=0; index2<long_value_options_values.length; index2++) {
								option_tmp[index2] = long_value_options_values[index2];
							}
							long_value_options_values = option_tmp;
							long_value_options_args[long_value_options_args.length-1] = option;
							i++;
							if (i < new_args.length) {
								long_value_options_values[long_value_options_values.length-1] = new_args[i];
								break;
							}
							else {
								ObjectServerException e = new ObjectServerException(
										getMessageResource().getFormattedMessage(
											"Format error in ParseOptions().",              // $NON-NLS-1$
											getMessageResource().getMessage("Format error in ParseOptions().") // $NON-NLS-1$
										));
								printDebugTraceMessage(
									getMessageResource().getFormattedMessage(
										"Exception",                                       // $NON-NLS-1$
										getMessageResource().getMessage("Exception"), // $NON-NLS-1$ 
										" ",                                               // $NON-NLS-1$      
										e.getMessage()                                     // $NON-NLS-1$
									));

								throw e;
							}
						}
					}
					if (index<this.long_value_options.length) {
						continue;
					}
				}

				// [Check single character option.]
				if (new_args[i].length() > 0 &&
					new_args[i].charAt(0) == OPTION_KEY) {

					// check long option
					int index;
					String option_tmp[] = null;
					if (first == false) {
						ObjectServerException e = new ObjectServerException(
								getMessageResource().getFormattedMessage(
									"Format error in ParseOptions().",              // $NON-NLS-1$
									getMessageResource().getMessage("Format error in ParseOptions().") // $NON-NLS-1$
								));
						printDebugTraceMessage(
							getMessageResource().getFormattedMessage(
								"Exception",                                       // $NON-NLS-1$
								getMessageResource().getMessage("Exception"), // $NON-NLS-1$ 
								" ",                                               // $NON-NLS-1$      
								e.getMessage()                                     // $NON-NLS-1$
							));

						throw e;
					}
					option = new_args[i];
					for (index=0; index<this.long_flag_options.length; index++) {
						if (this.long_flag_options[index].compareTo(option) == 0) {
							option_tmp = new String[long_flag_options_args.length+1];
							int index2;
							for (index2=0; index2<long_flag_options_args.length; index2++) {
								option_tmp[index2] = long_flag_options_args[index2];
							}
							long_flag_options_args = option_tmp;
							long_flag_options_args[long_flag_options_args.length-1] = option;
							break;
						}
					}
					if (index<this.long_flag_options.length) {
						continue;
					}
					option_tmp = null;
					for (index=0; index<this.long_value_options.length; index++) {
						if (this.long_value_options[index].compareTo(option) == 0) {
							option_tmp = new String[long_value_options_args.length+1];
							int index2;
							for (index2=0; index2<long_value_options_args.length; index2++) {
								option_tmp[index2] = long_value_options_args[index2];
							}
							long_value_options_args = option_tmp;
							option_tmp = new String[long_value_options_values.length+1];
							for (index2=0; index2<long_value_options_values.length; index2++) {
								option_tmp[index2] = long_value_options_values[index2];
							}
							long_value_options_values = option_tmp;
							long_value_options_args[long_value_options_args.length-1] = option;
							i++;
							long_value_options_values[long_value_options_values.length-1] = new_args[i];
							break;
						}
					}
					if (index<this.long_value_options.length) {
						continue;
					}

					// check single option 
					if (option.length() == 2) {
						option_tmp = null;
						for (index=0; index<flag_options.length; index++) {
							if (flag_options[index].compareTo(option) == 0) {
								option_tmp = new String[flag_options_args.length+1];
								int index2;
								for (index2=0; index2<flag_options_args.length; index2++) {
									option_tmp[index2] = flag_options_args[index2];
								}
								flag_options_args = option_tmp;
								flag_options_args[flag_options_args.length-1] = option;
								break;
							}
						}
						if (index<flag_options.length) {
							continue;
						}
						for (index=0; index<value_options.length; index++) {
							if (value_options[index].compareTo(option) == 0) {
								option_tmp = new String[value_options_args.length+1];
								int index2;
								for (index2=0; index2<value_options_args.length; index2++) {
									option_tmp[index2] = value_options_args[index2];
								}
								value_options_args = option_tmp;
								option_tmp = new String[value_options_values.length+1];
								for (index2=0; index2<value_options_values.length; index2++) {
									option_tmp[index2] = value_options_values[index2];
								}
								value_options_values = option_tmp;
								value_options_args[value_options_args.length-1] = option;
								i++;
								String next_option = new_args[i];
								value_options_values[value_options_values.length-1] = next_option;
								break;
							}
						}
						if (index<value_options.length) {
							continue;
						}
					}
					else {
						// Split combined single options ("-abc") into separate arguments after the current one
						option_tmp = new String[new_args.length+option.length()-1];
						int index2,j;
						for (index2=0; index2<=i; index2++) {
							option_tmp[index2] = new_args[index2];
						}
						for (index2=i+1; index2<(i+1+option.length()-1); index2++) {
							option_tmp[index2] = OPTION_KEY_STRING + String.valueOf(option.charAt(index2-i));
						}
						for (j=index2-(option.length()-1);
								index2<option.length()-1+new_args.length; index2++,j++) {
							option_tmp[index2] = new_args[j];
						}
						new_args = option_tmp;
						continue;
					}

					ObjectServerException e = new ObjectServerException(
							getMessageResource().getFormattedMessage(
								"Format error in ParseOptions().",              // $NON-NLS-1$
								getMessageResource().getMessage("Format error in ParseOptions().") // $NON-NLS-1$
							));
					printDebugTraceMessage(
						getMessageResource().getFormattedMessage(
							"Exception",                                       // $NON-NLS-1$
							getMessageResource().getMessage("Exception"), // $NON-NLS-1$ 
							" ",                                               // $NON-NLS-1$      
							e.getMessage()                                     // $NON-NLS-1$
						));

					throw e;
				}
				if (first == true) first = false;

				// [Real argument]
				String real_args_tmp[] = new String[real_args.length+1];
				int index2;
				for (index2=0; index2<real_args.length; index2++) {
					real_args_tmp[index2] = real_args[index2];
				}
				real_args = real_args_tmp;
				real_args[real_args.length-1] = new_args[i];
			}
		}

	//
	// Method:
	//      checkOptions
	//
	// Description:
	//      Check options.
	//
	// Input:
	//      String arg_options
	//
	// Output:
	//      boolean
	//
	public
	boolean checkOptions(String new_arg_options)
		{
			// [Tracing start]
			printDebugTraceMessage(
				getMessageResource().getFormattedMessage(
					"Execute",                                  // $NON-NLS-1$
					getMessageResource().getMessage("Execute"), // $NON-NLS-1$
					" ",                                     // $NON-NLS-1$
					TRACE_CHECKOPTIONS,
					getMessageResource().getMessage("\u0001") // $NON-NLS-1$
				));

			if (new_arg_options == null) return false;

			String temp = new_arg_options;
			for (int i=0; i<temp.length(); i++) {
				String option;
				int index;
				if (temp.charAt(i) == ARGUMENT_MARK) return false;
				option = String.valueOf(OPTION_KEY) + String.valueOf(temp.charAt(i));
				for (index=0; index<flag_options.length; index++) {
					if (flag_options[index].compareTo(option) == 0 ) break;
				}
				if (index >= flag_options.length) {
					for (index=0; index<value_options.length; index++) {
						if (value_options[index].compareTo(option) == 0 ) break;
					}
					if (index < value_options.length) {
						i++;
						if (i >= temp.length()) return false;
						if (temp.charAt(i) != ARGUMENT_MARK) return false;
					}
					else {
						return false;
					}
				}
			}
			return true;
		}

	//
	// Method:
	//      checkOption
	//
	// Description:
	//      Check option.
	//
	// Input:
	//      String in_option
	//
	// Output:
	//      boolean
	//
	public
	boolean checkOption(String in_option)
		{
			String temp_options[][] = { 
											       flag_options_args,
											       value_options_args,
											       long_flag_options_args,
											       long_value_options_args
											    };

			if (in_option == null) return false;
			for (int i=0; i<temp_options.length; i++) {
				int index;
				for (index=0; index<temp_options[i].length; index++) {
					if (temp_options[i][index].compareTo(in_option) == 0) break;
				}
				if (index < temp_options[i].length) {
					return true;
				}
			}
			return false;
		}

 	//
	// Method:
	//      getOption
	//
	// Description:
	//      Get option.
	//
	// Input:
	//      String in_option
	//
	// Output:
	//      String
	//
	 public
	 String getOption(String in_option)
		{
			if (in_option == null) return null;

			String res = null;

			if (in_option.length() == 2) {
				for (int i=0; i<value_options_args.length; i++) {
					if (value_options_args[i].compareTo(in_option) == 0) {
						res = value_options_values[i];
						return res;
					}
				}
			}
			else {
				for (int i=0; i<long_value_options_args.length; i++) {
					if (long_value_options_args[i].compareTo(in_option) == 0) {
						res = long_value_options_values[i];
						return res;
					}
				}
			}
			return res;
		}

	//
	// Method:
	//      getRealArgumentCount
	//
	// Description:
	//      Get real argument count.
	//
	// Input:
	//      None
	//
	// Output:
	//      int
	//
	public
	int getRealArgumentCount()
		{
			return real_args.length;
		}

	//
	// Method:
	//      getRealArgument
	//
	// Description:
	//      Get real argument.
	//
	// Input:
	//      int index
	//
	// Output:
	//      String
	//
	// Throws:
	//      Exception
	//
	public
	String getRealArgument(int index)
		throws Exception
		{
			if (real_args.length <= index || index < 0) {
				Exception e = new Exception(
					getMessageResource().getFormattedMessage(
						"Index is out of range in ParseOptions().", // $NON-NLS-1$
						getMessageResource().getMessage("Index is out of range in ParseOptions().") // $NON-NLS-1$
					));

				printDebugTraceMessage(
					getMessageResource().getFormattedMessage(
						"Exception",                                       // $NON-NLS-1$
						getMessageResource().getMessage("Exception"), // $NON-NLS-1$ 
						" ",                                               // $NON-NLS-1$      
						e.getMessage()                                     // $NON-NLS-1$
					));

				 throw e;
			}
			return real_args[index];
		}

	//
	// Method:
	//      resetRealArgument
	//
	// Description:
	//      Reset real argument.
	//
	// Input:
	//      None
	//
	// Output:
	//      None
	//
	public
	void resetRealArgument()
		{
			real_args_index = 0;
		}

	//
	// Method:
	//      nextRealArgument
	//
	// Description:
	//      Next real argument.
	//
	// Input:
	//      None
	//
	// Output:
	//      String
	//
	public
	String nextRealArgument()
		{
			String result;
			if(real_args_index >= real_args.length)
				return null;

			result = real_args[real_args_index];
			real_args_index++;
			return result;
		}

	//////////////////////////////////////////////////////////////////////////
	// main
	//////////////////////////////////////////////////////////////////////////
	private static String ARG1 = "a";      // $NON-NLS-1$ 
	private static String ARG2 = "b";      // $NON-NLS-1$ 
	private static String ARG3 = "c";      // $NON-NLS-1$ 
	private static String ARGS = ARG1+String.valueOf(ARGUMENT_MARK)+ARG2+ARG3; 

	private static String SECOND_OPTION_VALID   = "Second option ";                      // $NON-NLS-1$
	private static String SECOND_OPTION_INVALID = "Second invalid option ";              // $NON-NLS-1$
	private static String ARGUMENT_TITLE        = "Argument";                            // $NON-NLS-1$
	private static String WITH_KEY              = "with";                                // $NON-NLS-1$ 
	private static String CHECK_KEY             = "-check";                              // $NON-NLS-1$ 
	private static String HELP_KEY              = "-help";                               // $NON-NLS-1$ 
	private static String VALUE_KEY             = "Value";                               // $NON-NLS-1$
	private static String SPACE                 = " ";                                   // $NON-NLS-1$
	private static String SPECIFY_HELP_OPTION   = HELP_KEY  + " was specified.";         // $NON-NLS-1$
	private static String SPECIFY_CHECK_OPTION  = CHECK_KEY + " was specified with";     // $NON-NLS-1$

	public static void
	main(String argv[]) {
		String output;

		final String[] help_args = {HELP_KEY};
		final String[] check_args = {CHECK_KEY};

		// Create the ParseOptions object
		ParseOptions options;
		try {
			options = new ParseOptions(argv,ARGS,help_args,check_args);
		}
 		catch (Exception ex) {
			System.err.println(
				getMessageResource().getFormattedMessage(
					"Option error in ParseOptions().", 
					getMessageResource().getMessage("Option error in ParseOptions().") // $NON-NLS-1$
				));
			return;
		}

		output = options.getOption(OPTION_KEY_STRING+ARG1);

		boolean option2 = options.checkOption(OPTION_KEY_STRING+ARG2);

		String suffix;
		if (output != null) {
			suffix = SPACE_KEY + WITH_KEY + SPACE_KEY + output;
		}
		else {
			suffix = NULL_KEY_STRING;
		}

		String str;
		if (option2) {
			str = SECOND_OPTION_VALID;
		}
		else {
			str = SECOND_OPTION_INVALID;
		}

		System.out.println(str + suffix);
    
		if (options.checkOption(HELP_KEY)) {
			System.out.println(SPECIFY_HELP_OPTION);
		}
		if (options.checkOption(CHECK_KEY)) {
			System.out.println(SPECIFY_CHECK_OPTION + SPACE + options.getOption(CHECK_KEY));
		}

		for (int i=0; i<options.getRealArgumentCount(); i++) {
			try {
				System.out.println(ARGUMENT_TITLE + SPACE_KEY + options.getRealArgument(i));
			}
			catch (Exception ex) {
				System.out.println(ex.toString());
			}
		}
	}
}
