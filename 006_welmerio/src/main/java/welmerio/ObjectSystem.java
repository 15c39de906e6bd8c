/*
 * Client command that tells an object server to mark named services as serialized (-s) or parallel
 * (-p). main parses the options, picks one ThreadTable service-type constant, then calls
 * setServiceType once for each operand service name. setServiceType reads the host and port from
 * the loaded properties, connects, and writes four serialized strings. It then waits for a single
 * reply object through a RetryObjectInputStream that uses the instance's retry count and debug
 * log; a reply that is an Exception is rethrown, and any other reply counts as success. The
 * constructor has to run first because it loads the properties and the message language that every
 * later step reads.
 */
package welmerio;

import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * ObjectServerの状態を変更する(シリアルスレッド更新スレッド)
 */
public class ObjectSystem extends ObjectCommand {
    /**
     * コマンドの名称
     */
    private static final String COMMAND_NAME = "ObjectSystem";
    /**
     * 使い方
     */
    private static final String USAGE_ARGUMENT = "-s | -p [service names]";

    /**
     * コマンドオプション
     */
    public static String OBJECT_SYSTEM_ARGS = "s|p";
    /**
     * コマンドオプション：「-s」
     */
    public static final String SERIALIZABLE_OPTION = "-s";
    /**
     * コマンドオプション：「-p」
     */
    public static final String PARALLEL_OPTION = "-p";
    /**
     * クラス名：
     */
    public static final String TRACE_CLASSNAME = "welmerio.ObjectSystem";
    /**
     * メソッド名
     */
    public static final String TRACE_SETSERVICETYPE = "setServiceType";

    /**
     * コンストラクター
     */
    public ObjectSystem() {
        // プロパティの読み込み。
        getProperties();
        // メッセージの言語の設定
        String lang = getPropertyValue("welmerio.message.language");
        // The message language comes from the welmerio.message.language property; when it is
        // absent the language falls back to "jpn", so a language is set before any error text is
        // built.
        if (lang != null) {
            setMessageLanguage(lang);
        } else {
            setMessageLanguage("jpn");
        }
    }

    /**
     * オブジェクトサーバに対して、対象サービス名のサービスタイプを
     * シリアルまたはパラレルに設定する
     * @param  service	サービス(サービス名)
     * @param  subcmd	SERIALIZABLE_SERVICEまたはPARALLEL_SERVICE
     * @exception Exception
     */
    public void setServiceType(String service, String subcmd)
            throws Exception {

        // Both arguments are required; a null in either fails with a localized parameter error
        // before any property lookup or network work.
        if (service == null || subcmd == null)
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage(
                            "Parameter error in ObjectSystem().",
                            getMessageResource().getMessage(
                                    "Parameter error in ObjectSystem().")));

        // Host and port are looked up on every call and connectServer is called again each time,
        // so each service in main's loop makes its own connection to the same configured server.
        String host = getPropertyValue("welmerio.service.hostname");
        if (host == null) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage(
                            "Hostname not found in ObjectSystem().",
                            getMessageResource().getMessage(
                                    "Hostname not found in ObjectSystem().")));
        }

        String portstr = getPropertyValue("welmerio.request.port");

        // A missing port property fails with its own localized message before any connection is
        // attempted.
        if (portstr == null) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage(
                            "Port not found in ObjectSystem().",
                            getMessageResource().getMessage(
                                    "Port not found in ObjectSystem().")));
        }

        int port;
        try {
            // The port must parse as a decimal integer: "8080" gives 8080, while "80x" throws
            // NumberFormatException, which is logged and replaced by a localized port error.
            port = Integer.valueOf(portstr);
        } catch (Exception ex) {
            printExceptionMessage(TRACE_CLASSNAME, TRACE_SETSERVICETYPE,
                    0, ex);
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage(
                            "A target port isn't the right value in ObjectTool().",
                            getMessageResource()
                                    .getMessage(
                                            "A target port isn't the right value in ObjectTool().")));
        }

        // サーバーに接続する。
        Socket socket;
        try {
            // Connection failures are logged and rethrown unchanged, keeping their message text so
            // that main can recognise a refused connection.
            socket = connectServer(host, port);
        } catch (Exception ex) {
            printExceptionMessage(TRACE_CLASSNAME, TRACE_SETSERVICETYPE,
                    0, ex);
            throw ex;
        }

        // 出力ストリームを取得する。
        OutputStream output;
        try {
            output = socket.getOutputStream();
        } catch (Exception ex) {
            printExceptionMessage(TRACE_CLASSNAME, TRACE_SETSERVICETYPE,
                    0, ex);
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage(
                            "IO Exception happends in getOutputStream in Socket.",
                            getMessageResource().getMessage(
                                    "IO Exception happends in getOutputStream in Socket.")));
        }

        ObjectOutputStream objstr;
        try {
            // Creating the ObjectOutputStream writes the Java serialization stream header to the
            // socket, so the receiving side must open an ObjectInputStream before it can read the
            // request objects.
            objstr = new ObjectOutputStream(output);
        } catch (Exception ex) {
            printExceptionMessage(TRACE_CLASSNAME, TRACE_SETSERVICETYPE,
                    0, ex);
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage(
                            "IO Exception happends in <init> in ObjectOutputStream.",
                            getMessageResource().getMessage(
                                    "IO Exception happends in <init> in ObjectOutputStream.")));
        }

        // サブコマンドを送る。
        try {
            // The request is four String objects written in this order: the command category, the
            // operation name, the service name and the service-type constant.
            objstr.writeObject("welmerio.command.system");
            objstr.writeObject("SystemSetServiceType");
            objstr.writeObject(service);
            objstr.writeObject(subcmd);

            objstr = null;

        } catch (Exception ex) {
            printExceptionMessage(TRACE_CLASSNAME, TRACE_SETSERVICETYPE,
                    0, ex);
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage(
                            "IO Exception happends in writeObject in ObjectOutputStream.",
                            getMessageResource().getMessage(
                                    "IO Exception happends in writeObject in ObjectOutputStream.")));
        }

        // 戻り値を受け取る。
        InputStream input;
        try {
            // The reply is read from the same socket only after the whole request has been
            // written.
            input = socket.getInputStream();
        } catch (Exception ex) {
            printExceptionMessage(TRACE_CLASSNAME, TRACE_SETSERVICETYPE,
                    0, ex);
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage(
                            "IO Exception happends in getInputStream in Socket.",
                            getMessageResource().getMessage(
                                    "IO Exception happends in getInputStream in Socket.")));
        }
        RetryObjectInputStream is;
        // Failures building the retrying reader are logged and rethrown as they are, without a new
        // localized message.
        try {
            is = RetryObjectInputStream.valueOf(input, getMessageResource(), getDebug(),getLogStream());
        } catch (Exception ex) {
            printExceptionMessage(TRACE_CLASSNAME, TRACE_SETSERVICETYPE,
                    0, ex);
            throw ex;
        }

        try {
            // The retry count comes from the inherited settings; the debug log stream is attached
            // only when the debug level is above zero and a log stream exists.
            is.setRetryCount(getRetryCount());            
            if (getDebug() > 0 && getLogStream() != null) {
            	is.setDebugLogStream(getDebug(),getLogStream());
            }
        } catch (Exception ex) {
            printExceptionMessage(TRACE_CLASSNAME, TRACE_SETSERVICETYPE,
                    0, ex);
            throw ex;
        }
        Object result;
        try {
            // Exactly one reply object is read, and it is only checked for being an Exception.
            result = is.retryReadObject();
        } catch (Exception ex) {
            printExceptionMessage(TRACE_CLASSNAME, TRACE_SETSERVICETYPE,
                    0, ex);
            throw ex;
        }
        // An Exception sent back as the reply is thrown to the caller, so main treats server-side
        // failures the same way as local ones; a non-Exception reply returns normally.
        if (result instanceof Exception)
            throw (Exception) result;
    }

    /**
     * コマンド形式を表示する
     */
    public static void printUsage() {
        // Usage goes to standard error, as do all of main's diagnostics.
        System.err.println(COMMAND_NAME + " " + USAGE_ARGUMENT);
    }

    /**
     * コマンドを実行する
     * @param args パラメータ
     */
    public static void main(String[] args) {
        int i;
        ParseOptions opt;
        ObjectSystem sys;

        // オプションとオペランドを分ける。
        sys = new ObjectSystem();
        try {
            // Only the s and p flags are declared; any parse failure prints the parameter error
            // and usage and returns without contacting the server.
            opt = ParseOptions.valueOf(args, OBJECT_SYSTEM_ARGS, null, null,
                    sys.getMessageResource(), sys.getDebug(), sys.getLogStream());
        } catch (Exception ex) {
            System.err.println(sys.getMessageResource().getFormattedMessage(
                    "Parameter error in ObjectSystem().",
                    sys.getMessageResource().getMessage(
                            "Parameter error in ObjectSystem().")));
            printUsage();
            return;
        }

        // -p, -sを判断

        String subcmd;
        // -s is checked first, so if both flags are given the services are set to serialized; with
        // neither flag nothing is sent.
        if (opt.checkOption(SERIALIZABLE_OPTION)) {
            subcmd = ThreadTable.SERIALIZABLE_SERVICE;
        } else if (opt.checkOption(PARALLEL_OPTION)) {
            subcmd = ThreadTable.PARALLEL_SERVICE;
        } else {
            System.err.println(sys.getMessageResource().getFormattedMessage(
                    "Parameter error in ObjectSystem().",
                    sys.getMessageResource().getMessage(
                            "Parameter error in ObjectSystem().")));
            printUsage();
            return;
        }

        // サービスを取得する。
        for (i = 0; i < opt.getRealArgumentCount(); i++) {
            String service;
            try {
                // A service name that cannot be fetched is skipped, and the loop moves on to the
                // next index.
                service = opt.getRealArgument(i);
            } catch (Exception ex) {
                continue;
            }

            try {
                // Each service gets its own request, so services already changed stay changed if a
                // later one fails.
                sys.setServiceType(service, subcmd);
            } catch (Exception ex) {
                String refuseMessage = sys.getMessageResource().getMessage(
                        "Refuse request of connection.");
                // The exception text is compared with both the localized refusal message and its
                // untranslated key, so a refusal is recognised in either form; a null message goes
                // to the generic branch.
                if (ex.getMessage() != null
                        && (ex.getMessage().compareTo(refuseMessage) == 0 || ex
                                .getMessage().compareTo(
                                        "Refuse request of connection.") == 0)) {
                    // A refused connection is reported and the loop continues with the next
                    // service.
                    System.err.println(refuseMessage);
                } else {
                    // Any other failure prints a generic I/O error and returns, so the remaining
                    // services are not sent.
                    System.err
                            .println(sys.getMessageResource()
                                    .getFormattedMessage(
                                            "I/O error in ObjectSystem().",
                                            sys.getMessageResource()
                                                    .getMessage(
                                                            "I/O error in ObjectSystem().")));
                    return;
                }
            }
        }
    }
}
