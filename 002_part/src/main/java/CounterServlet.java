/*
 * Serves one HTML page that both runs a counter command and shows the controls for the next one.
 * processRequest, reached from doGet and doPost, writes the page head and reads the "command" and
 * "value" parameters. It parses value as an int, runs the command on a CounterServer and keeps the
 * reported counter in ret. It then writes a table with a status message, buttons that send each
 * command back to the same servlet path, and the current value. Request text echoed into the page
 * goes through escapeHtml, and all markup is assembled from the string constants.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import sample.CounterServer;

/**
 * Every field is public static and non-final, so its value is read when each request runs; a
 * change made elsewhere alters the markup or the accepted command words for all later requests.
 */
@SuppressWarnings("serial")
public class CounterServlet extends HttpServlet {

	public static String SERVLET_NAME 					= "CounterServlet";
	
	/**
	 * Request parameter name whose value picks the branch in processRequest by exact,
	 * case-sensitive match against Reset, Increment, Decrement, Set and Get.
	 */
	public static String COMMAND_KEY					= "command";
	
	public static String RESET_KEY						= "Reset";
	public static String INCREMENT_KEY					= "Increment";
	public static String DECREMENT_KEY					= "Decrement";
	public static String SET_KEY						= "Set";
	public static String GET_KEY						= "Get";
	/**
	 * Up and Down only label the button columns; the buttons under them send Increment and
	 * Decrement, so a request carrying command=Up reaches the unknown-command branch.
	 */
	public static String UP_KEY							= "Up";
	public static String DOWN_KEY						= "Down";
	
	/**
	 * Name of both the number parameter and the text field in the Set form, so submitting that
	 * form sends value together with command=Set.
	 */
	public static String VALUE_KEY						= "value";
	public static String RETURN_KEY						= "return";
	public static String NAME_KEY						= "name";
	public static String SUBMIT_KEY						= "Submit";
	public static String MESSAGE_KEY					= "Message";
	public static String TEXT_KEY						= "Text";
	/**
	 * Pair wrapped around captured stack trace text inside the message cell.
	 */
	public static String RIGHT_START_KEY				= "<right>";
	public static String RIGHT_END_KEY					= "</right>";
	public static String SPACE_STRING					= " ";
	public static String EQUAL_STRING					= "=";
	public static String EMPTY_STRING					= "";
	
	/**
	 * Attribute prefixes such as "name=" and "value=", each followed by a quoted value in the
	 * INPUT tags.
	 */
	public static String NAME_EQUAL_KEY					= NAME_KEY + EQUAL_STRING;
	public static String VALUE_EQUAL_KEY				= VALUE_KEY + EQUAL_STRING;
	
	/**
	 * Used to quote every attribute value in the generated tags.
	 */
	public static String DOUBLE_QUOTATION				= String.valueOf('\"');
	
	public static String HTML_START_TAG_KEY				= "<html>";
	public static String HTML_END_TAG_KEY				= "</html>";
	public static String HEAD_START_TAG_KEY				= "<head>";
	public static String HEAD_END_TAG_KEY				= "</head>";
	public static String TITLE_START_TAG_KEY			= "<title>";
	public static String TITLE_END_TAG_KEY				= "</title>";
	public static String BODY_OPEN_TAG_KEY				= "<body";
	public static String CLOSE_TAG_KEY					= ">";
	public static String BODY_BGCOLOR_OPTION_KEY		= "bgcolor";
	public static String BODY_BGCOLOR_SKYBLUE_VALUE_KEY	= "skyblue";
	public static String BODY_BGCOLOR_LIGHTGREY_VALUE_KEY	= "LightGrey";
	public static String BODY_END_TAG_KEY				= "</body>";
	public static String CENTER_START_TAG_KEY			= "<CENTER>";
	public static String CENTER_END_TAG_KEY				= "</CENTER>";
	public static String TABLE_START_TAG_KEY			= "<TABLE>";
	public static String TABLE_OPEN_TAG_KEY				= "<TABLE";
	public static String TABLE_END_TAG_KEY				= "</TABLE>";
	public static String TR_START_TAG_KEY				= "<TR>";
	public static String TR_OPEN_TAG_KEY				= "<TR";
	public static String TR_END_TAG_KEY					= "</TR>";
	public static String TH_START_TAG_KEY				= "<TH>";
	public static String TH_OPEN_TAG_KEY				= "<TH";
	public static String TH_END_TAG_KEY					= "</TH>";
	public static String TH_COLSPAN_ATTRIBUTE_TAG_KEY	= "colspan";
	public static String TH_ALIGN_ATTRIBUTE_TAG_KEY		= "align";
	public static String ALIGN_EQUAL_KEY				= TH_ALIGN_ATTRIBUTE_TAG_KEY + EQUAL_STRING;
	public static String TH_ALIGN_RIGHT_VALUE_KEY		= "right";
	public static String TH_ALIGN_CENTER_VALUE_KEY		= "center";
	/**
	 * Evaluates to "<TH colspan=", so a header cell gets its span by appending a quoted "3" or "2"
	 * and CLOSE_TAG_KEY.
	 */
	public static String TH_SPACE_COLSPAN_EQUAL_KEY		= TH_OPEN_TAG_KEY + SPACE_STRING + TH_COLSPAN_ATTRIBUTE_TAG_KEY + EQUAL_STRING;
	public static String TH_COLSPAN_THREE_NUMBER		= "3"; 
	public static String TH_COLSPAN_TWO_NUMBER			= "2"; 
	public static String H1_START_TAG_KEY				= "<H1>";
	public static String H1_END_TAG_KEY					= "</H1>";
	public static String H2_START_TAG_KEY				= "<H2>";
	public static String H2_END_TAG_KEY					= "</H2>";
	public static String H3_START_TAG_KEY				= "<H3>";
	public static String H3_END_TAG_KEY					= "</H3>";
	public static String HR_TAG_KEY						= "<HR>";
	public static String BR_TAG_KEY						= "<BR>";
	public static String FORM_START_TAG_KEY				= "<FORM>";
	public static String FORM_OPEN_TAG_KEY				= "<FORM";
	public static String FORM_ACTION_OPTION_KEY			= "action";
	/**
	 * Evaluates to "<FORM action=", followed by the quoted servlet URL in each form.
	 */
	public static String FORM_SPACE_ACTION_EQUAL_KEY	= FORM_OPEN_TAG_KEY + SPACE_STRING + FORM_ACTION_OPTION_KEY + EQUAL_STRING;
	public static String FORM_END_TAG_KEY				= "</FORM>";
	
	public static String INPUT_START_TAG_KEY			= "<INPUT>";
	public static String INPUT_OPEN_TAG_KEY				= "<INPUT";
	public static String INPUT_TYPE_OPTION_KEY			= "type";

	/**
	 * Evaluates to "<INPUT type=", followed by a quoted Submit or Text.
	 */
	public static String INPUT_SPACE_TYPE_EQUAL_KEY		= INPUT_OPEN_TAG_KEY + SPACE_STRING + INPUT_TYPE_OPTION_KEY + EQUAL_STRING;
	public static String INPUT_END_TAG_KEY					= "</INPUT>";

	public static String UTF_8_CONTENT_TYPE				= "text/html;charset=UTF-8";
	
	public static String SERVLET_NAME_KEY				= "CounterServlet";
	public static String COMMAND_NOT_FOUND				= "Command not found";
	public static String THIS_IS_A_COUNTER				= "This is a counter.";
	public static String PARAMETER_NOT_FOUND			= "Parameter not found";
	public static String UNKNOWN_COMMAND				= "Unknown command";
	public static String SET_VALUE						= "Set Value";
	public static String EXCEPTION_STRING				= "Exception";
	public static String CURRENT_VALUE_MESSAGE			= "CurrentValue";
	
	/**
	 * Threshold for the debug lines in processRequest; those lines print while the local debug
	 * level of 2 is above it.
	 */
	public static int DEBUG_TRACE_LEVEL					= 1;
	
	/**
	* Escapes HTML special characters so request data can be echoed safely.
	*/
	private static String escapeHtml(String text) {
		// Null passes through as null.
		if (text == null) {
			return null;
		}
		// The ampersand is replaced first so the entities added by the later replacements are not
		// escaped a second time; for example <a&b> becomes &lt;a&amp;b&gt;.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}
	
	/** 
	* Processes requests for both HTTP <code>GET</code> and <code>POST</code>
	* methods.
	* @param request servlet request
	* @param response servlet response
	* @exception ServletException if a servlet-specific error occurs
	* @exception IOException if an I/O error occurs
	*/
	protected void processRequest(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
		// Set before getWriter so the returned writer encodes with UTF-8.
		response.setContentType(UTF_8_CONTENT_TYPE);
		PrintWriter out = response.getWriter();
		String message	= new String(EMPTY_STRING);
		// Being above DEBUG_TRACE_LEVEL, this enables the raw value and return lines, which land
		// in the body ahead of the heading.
		int debug		= 2;
		// i holds the parsed value, or 0 when value is absent or fails to parse; ret is the number
		// shown as the current value and stays 0 when no counter call runs.
		int i = 0;
		int ret = 0;
		String line;
		
		// Head and body opening are written before any parsing, so the exception path below still
		// yields a page that has them.
		out.println(HTML_START_TAG_KEY);
		out.println(HEAD_START_TAG_KEY);
		out.println(TITLE_START_TAG_KEY + SERVLET_NAME + TITLE_END_TAG_KEY);
		out.println(HEAD_END_TAG_KEY);
		out.println(BODY_OPEN_TAG_KEY + SPACE_STRING + BODY_BGCOLOR_OPTION_KEY + EQUAL_STRING + DOUBLE_QUOTATION + BODY_BGCOLOR_LIGHTGREY_VALUE_KEY + DOUBLE_QUOTATION + CLOSE_TAG_KEY);
		try {
			String value	= request.getParameter(VALUE_KEY);
			String command	= request.getParameter(COMMAND_KEY);
			// A missing or empty command skips all counter work, shows COMMAND_NOT_FOUND and
			// displays 0.
			if ((command != null)&&(command.length() != 0)
			) {
				// Starting text for any non-empty command; parse traces are appended to it, and
				// the Set and unknown-command branches may replace it.
				message = new String(THIS_IS_A_COUNTER);
				i = 0;
				if (value != null) {
					if (debug > DEBUG_TRACE_LEVEL) {out.println(VALUE_KEY + SPACE_STRING + escapeHtml(value));}
					try {
						// Integer.valueOf throws NumberFormatException for text such as "abc", for
						// an empty string, and for numbers beyond int range such as "2147483648".
						i = Integer.valueOf(value);
					} catch (Exception ep) {
						// append the stack trace to the message, one line per <BR>
						message = message.concat(RIGHT_START_KEY);
						try {
							// The trace is printed into a byte buffer and read back line by line
							// so each line can be escaped and prefixed with <BR>; "abc" yields
							// This is a counter.<right><BR>java.lang.NumberFormatException: For
							// input string: "abc" followed by one <BR> per stack frame and
							// </right>.
							ByteArrayOutputStream bout = new ByteArrayOutputStream();
							PrintStream pst = new PrintStream(bout);
							ep.printStackTrace(pst);
							ByteArrayInputStream bin = new ByteArrayInputStream(bout.toByteArray());
							DataInputStream dis = new DataInputStream(bin);
							try {
								while((line = dis.readLine()) != null) {
									message = message.concat(BR_TAG_KEY + escapeHtml(line));													
								}
							} catch (Exception eeep) {
							}
						} catch (Exception eep) {
							// If capturing the trace fails, the message becomes only the escaped
							// exception text, losing the counter text and the opening <right>.
							message = escapeHtml(ep.toString());
						}
						// A failed parse falls back to 0, so i has a defined value for the Set
						// branch.
						i = 0;
						message = message.concat(RIGHT_END_KEY);													
					}
					if (debug > DEBUG_TRACE_LEVEL) {out.println(VALUE_KEY + SPACE_STRING + String.valueOf(i));}
				}
				// A new instance is made for each request; the servlet keeps no reference to it,
				// so any counter value carried between requests depends on CounterServer itself.
				CounterServer cs = new CounterServer();
				// compareTo returning 0 means the strings are exactly equal.
				if (command.compareTo(RESET_KEY) == 0) {
					// Reset, Increment and Decrement each call the change method and then read
					// back through getCounter, so ret shows the value after the change.
					cs.resetCounter();
					ret = cs.getCounter();
				} else if (command.compareTo(INCREMENT_KEY) == 0) {
					cs.incrementCounter();
					ret = cs.getCounter();
				} else if (command.compareTo(DECREMENT_KEY) == 0) {
					cs.decrementCounter();
					ret = cs.getCounter();
				} else if (command.compareTo(SET_KEY) == 0) {
					// Set needs a non-empty value; an empty text field lands here, and this
					// message replaces any parse trace added above.
					if ((value == null)||(value.length() == 0)) {
						message = new String(PARAMETER_NOT_FOUND);
					} else {
						try {
							// The value returned by setCounter is shown as the current value; if
							// parsing failed, i is 0 at this point.
							ret = cs.setCounter(i);
							if (debug > DEBUG_TRACE_LEVEL) {out.println(RETURN_KEY + SPACE_STRING + String.valueOf(ret));}
						} catch (Exception ep) {
							message = message.concat(RIGHT_START_KEY);
							try {
								ByteArrayOutputStream bout = new ByteArrayOutputStream();
								PrintStream pst = new PrintStream(bout);
								ep.printStackTrace(pst);
								ByteArrayInputStream bin = new ByteArrayInputStream(bout.toByteArray());
								DataInputStream dis = new DataInputStream(bin);
								try {
									while((line = dis.readLine()) != null) {
										message = message.concat(BR_TAG_KEY + escapeHtml(line));													
									}
								} catch (Exception eeep) {
								}
							} catch (Exception eep) {
								message = escapeHtml(ep.toString());
							}
							message = message.concat(RIGHT_END_KEY);						
						}
					}
				} else if (command.compareTo(GET_KEY) == 0) {
					// Get only reads the counter and leaves the message as is.
					ret = cs.getCounter();
				} else  {
					// For example, command=Up produces "Unknown command Up", with ret left at 0.
					message = new String(UNKNOWN_COMMAND + SPACE_STRING + escapeHtml(command));
				}
			} else {
				message = new String(COMMAND_NOT_FOUND);
			}
		} catch (Exception ep) {
				// Any exception not handled above ends the page here with the escaped exception
				// text and the closing tags, returning before the control table is written.
				out.println(EXCEPTION_STRING + SPACE_STRING + escapeHtml(ep.toString()));
				out.println(BODY_END_TAG_KEY);
				out.println(HTML_END_TAG_KEY);
				return;
		}

		// The finally closes the writer once the table is written, or when writing throws.
		try {
			out.println(CENTER_START_TAG_KEY + H1_START_TAG_KEY + SERVLET_NAME + H1_END_TAG_KEY + CENTER_END_TAG_KEY);
			out.println(HR_TAG_KEY);
			out.println(CENTER_START_TAG_KEY);
			out.println(TABLE_START_TAG_KEY);
			out.println(TR_START_TAG_KEY + TH_SPACE_COLSPAN_EQUAL_KEY + DOUBLE_QUOTATION + TH_COLSPAN_THREE_NUMBER + DOUBLE_QUOTATION + CLOSE_TAG_KEY + MESSAGE_KEY + TH_END_TAG_KEY + TR_END_TAG_KEY); 
			// message goes in without escaping here because each request-derived part was escaped
			// when it was appended.
			out.println(TR_START_TAG_KEY + TH_SPACE_COLSPAN_EQUAL_KEY + DOUBLE_QUOTATION + TH_COLSPAN_THREE_NUMBER + DOUBLE_QUOTATION +
					SPACE_STRING + ALIGN_EQUAL_KEY + DOUBLE_QUOTATION + TH_ALIGN_CENTER_VALUE_KEY + DOUBLE_QUOTATION + CLOSE_TAG_KEY + message + TH_END_TAG_KEY + TR_END_TAG_KEY); 
			// Column labels for the three single-button forms in the next row.
			out.println(TR_START_TAG_KEY + TH_START_TAG_KEY + RESET_KEY + TH_END_TAG_KEY + TH_START_TAG_KEY + UP_KEY + TH_END_TAG_KEY + TH_START_TAG_KEY + DOWN_KEY + TH_END_TAG_KEY + TR_END_TAG_KEY); 
			out.println(TR_START_TAG_KEY);
			// Each button sits in its own form whose action is the context path plus the servlet
			// path, so pressing it requests this servlet again with command set to the button's
			// value; with no method attribute, browsers submit it as GET.
			out.println(TH_START_TAG_KEY + FORM_SPACE_ACTION_EQUAL_KEY + DOUBLE_QUOTATION +
								getServletContext().getContextPath() + request.getServletPath() + DOUBLE_QUOTATION + CLOSE_TAG_KEY);
			out.println(INPUT_SPACE_TYPE_EQUAL_KEY + DOUBLE_QUOTATION + SUBMIT_KEY + DOUBLE_QUOTATION + SPACE_STRING +
											NAME_EQUAL_KEY + DOUBLE_QUOTATION + COMMAND_KEY + DOUBLE_QUOTATION + SPACE_STRING +
									VALUE_EQUAL_KEY +DOUBLE_QUOTATION + RESET_KEY + DOUBLE_QUOTATION + CLOSE_TAG_KEY); 
			out.println(INPUT_END_TAG_KEY + FORM_END_TAG_KEY + TH_END_TAG_KEY);
			out.println(TH_START_TAG_KEY + FORM_SPACE_ACTION_EQUAL_KEY + DOUBLE_QUOTATION +
								getServletContext().getContextPath() + request.getServletPath() + DOUBLE_QUOTATION + CLOSE_TAG_KEY);
			out.println(INPUT_SPACE_TYPE_EQUAL_KEY + DOUBLE_QUOTATION + SUBMIT_KEY + DOUBLE_QUOTATION + SPACE_STRING +
											NAME_EQUAL_KEY + DOUBLE_QUOTATION + COMMAND_KEY + DOUBLE_QUOTATION + SPACE_STRING +
									VALUE_EQUAL_KEY +DOUBLE_QUOTATION + INCREMENT_KEY + DOUBLE_QUOTATION + CLOSE_TAG_KEY); 
			out.println(INPUT_END_TAG_KEY + FORM_END_TAG_KEY + TH_END_TAG_KEY);
			out.println(TH_START_TAG_KEY + FORM_SPACE_ACTION_EQUAL_KEY + DOUBLE_QUOTATION +
								getServletContext().getContextPath() + request.getServletPath() + DOUBLE_QUOTATION + CLOSE_TAG_KEY);
			out.println(INPUT_SPACE_TYPE_EQUAL_KEY + DOUBLE_QUOTATION + SUBMIT_KEY + DOUBLE_QUOTATION + SPACE_STRING +
											NAME_EQUAL_KEY + DOUBLE_QUOTATION + COMMAND_KEY + DOUBLE_QUOTATION + SPACE_STRING +
									VALUE_EQUAL_KEY +DOUBLE_QUOTATION + DECREMENT_KEY + DOUBLE_QUOTATION + CLOSE_TAG_KEY); 
			out.println(INPUT_END_TAG_KEY + FORM_END_TAG_KEY + TH_END_TAG_KEY);
			out.println(TR_END_TAG_KEY);
			out.println(TR_START_TAG_KEY + TH_SPACE_COLSPAN_EQUAL_KEY + DOUBLE_QUOTATION + TH_COLSPAN_THREE_NUMBER + DOUBLE_QUOTATION + CLOSE_TAG_KEY + SET_VALUE + TH_END_TAG_KEY + TR_END_TAG_KEY); 
			// One form wraps the text field, which spans two columns, and the Set button, so value
			// and command arrive together.
			out.println(TR_START_TAG_KEY +	FORM_SPACE_ACTION_EQUAL_KEY + DOUBLE_QUOTATION +
											getServletContext().getContextPath() + request.getServletPath() + DOUBLE_QUOTATION + CLOSE_TAG_KEY);
			out.println(TH_SPACE_COLSPAN_EQUAL_KEY + DOUBLE_QUOTATION + TH_COLSPAN_TWO_NUMBER + DOUBLE_QUOTATION + CLOSE_TAG_KEY +
			INPUT_SPACE_TYPE_EQUAL_KEY + DOUBLE_QUOTATION + TEXT_KEY + DOUBLE_QUOTATION + SPACE_STRING +
									NAME_EQUAL_KEY + DOUBLE_QUOTATION + VALUE_KEY + DOUBLE_QUOTATION + SPACE_STRING +
									ALIGN_EQUAL_KEY + DOUBLE_QUOTATION + TH_ALIGN_RIGHT_VALUE_KEY + DOUBLE_QUOTATION + CLOSE_TAG_KEY + INPUT_END_TAG_KEY + TH_END_TAG_KEY);
			out.println(TH_START_TAG_KEY + INPUT_SPACE_TYPE_EQUAL_KEY + DOUBLE_QUOTATION + SUBMIT_KEY + DOUBLE_QUOTATION + SPACE_STRING +
										NAME_EQUAL_KEY + DOUBLE_QUOTATION + COMMAND_KEY + DOUBLE_QUOTATION + SPACE_STRING +
								VALUE_EQUAL_KEY + DOUBLE_QUOTATION + SET_KEY + DOUBLE_QUOTATION + CLOSE_TAG_KEY + INPUT_END_TAG_KEY + TH_END_TAG_KEY + FORM_END_TAG_KEY + TR_END_TAG_KEY);
			out.println(TR_START_TAG_KEY + TH_SPACE_COLSPAN_EQUAL_KEY + DOUBLE_QUOTATION + TH_COLSPAN_THREE_NUMBER + DOUBLE_QUOTATION + CLOSE_TAG_KEY + CURRENT_VALUE_MESSAGE + TH_END_TAG_KEY + TR_END_TAG_KEY); 
			// The current value fills two columns; the third holds a Get button that rereads the
			// counter without changing it.
			out.println(TR_START_TAG_KEY + TH_SPACE_COLSPAN_EQUAL_KEY + DOUBLE_QUOTATION + TH_COLSPAN_TWO_NUMBER + DOUBLE_QUOTATION + CLOSE_TAG_KEY + String.valueOf(ret));
			out.println(TH_START_TAG_KEY + FORM_SPACE_ACTION_EQUAL_KEY + DOUBLE_QUOTATION +
											getServletContext().getContextPath() + request.getServletPath() + DOUBLE_QUOTATION + CLOSE_TAG_KEY);
			out.println(INPUT_SPACE_TYPE_EQUAL_KEY + DOUBLE_QUOTATION + SUBMIT_KEY + DOUBLE_QUOTATION + SPACE_STRING +
														NAME_EQUAL_KEY + DOUBLE_QUOTATION + COMMAND_KEY + DOUBLE_QUOTATION + SPACE_STRING +
													VALUE_EQUAL_KEY +DOUBLE_QUOTATION + GET_KEY + DOUBLE_QUOTATION + CLOSE_TAG_KEY + INPUT_END_TAG_KEY +
													FORM_END_TAG_KEY + TH_END_TAG_KEY + TR_END_TAG_KEY); 
			out.println(TABLE_END_TAG_KEY + CENTER_END_TAG_KEY);
			out.println(BODY_END_TAG_KEY);
			out.println(HTML_END_TAG_KEY);
		} finally {
			out.close();
		}
	}

	/** 
	* Handles the HTTP <code>GET</code> method.
	* @param request servlet request
	* @param response servlet response
	* @exception ServletException if a servlet-specific error occurs
	* @exception IOException if an I/O error occurs
	*/
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// GET and POST are handled identically, so the same query parameters work with either
		// method.
		processRequest(request, response);
	}

	/** 
	* Handles the HTTP <code>POST</code> method.
	* @param request servlet request
	* @param response servlet response
	* @exception ServletException if a servlet-specific error occurs
	* @exception IOException if an I/O error occurs
	*/
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		processRequest(request, response);
	}

	/** 
	* Returns a short description of the servlet.
	*/
	public String getServletInfo() {
		// Fixed text that does not depend on the servlet's state.
		return "Short description";
	}
}
