package welmerio;

/**
 * Multi-language resource for Japanese.
 */
public class welmerio_jpn {
    public String [] jpn = new String [] {
    /* 1 */
    "Parameter of the Method" + "=" +
    "メソッドのパラメータ" ,
    /* 2 */
    "Parameter is not Movable." + "=" +
    "パラメータは転送出来ないものです。" ,
    /* 3 */
    "setintParameter is not executed in CallMethodWrapper()." + "=" +
    "setintParameter実行のためのinvokeができませんでした。" ,
    /* 4 */
    "fail to set parameter for setintParameter method in CallMethodWrapper()." + "=" +
    "setintParameterのパラメータが設定出来ませんでした。" ,
    /* 5 */
    "setintParameter method is not found in CallMethodWrapper()." + "=" +
    "setintParameterが見つかりませんでした。" ,
    /* 6 */
    "Parameter error in setintParameter in CallMethodWrapper()." + "=" +
    "setintParameterのパラメータが異常です。" ,
    /* 7 */
    "setlongParameter is not executed in CallMethodWrapper()." + "=" +
    "setlongParameter実行のためのinvokeができませんでした。" ,
    /* 8 */
    "fail to set parameter for setlongParameter method in CallMethodWrapper()." + "=" +
    "setlongParameterのパラメータが設定出来ませんでした。" ,
    /* 9 */
    "setlongParameter method is not found in CallMethodWrapper()." + "=" +
    "setlongParameterが見つかりませんでした。" ,
    /* 10 */
    "Parameter error in setlongParameter in CallMethodWrapper()." + "=" +
    "setlongParameterのパラメータが異常です。" ,
    /* 11 */
    "setfloatParameter is not executed in CallMethodWrapper()." + "=" +
    "setfloatParameter実行のためのinvokeができませんでした。" ,
    /* 12 */
    "fail to set parameter for setfloatParameter method in CallMethodWrapper()." + "=" +
    "setfloatParameterのパラメータが設定出来ませんでした。" ,
    /* 13 */
    "setfloatParameter method is not found in CallMethodWrapper()." + "=" +
    "setfloatParameterが見つかりませんでした。" ,
    /* 14 */
    "Parameter error in setfloatParameter in CallMethodWrapper()." + "=" +
    "setfloatParameterのパラメータが異常です。" ,
    /* 15 */
    "setdoubleParameter is not executed in CallMethodWrapper()." + "=" +
    "setdoubleParameter実行のためのinvokeができませんでした。" ,
    /* 16 */
    "fail to set parameter for setdoubleParameter method in CallMethodWrapper()." + "=" +
    "setdoubleParameterのパラメータが設定出来ませんでした。" ,
    /* 17 */
    "setdoubleParameter method is not found in CallMethodWrapper()." + "=" +
    "setdoubleParameterが見つかりませんでした。" ,
    /* 18 */
    "Parameter error in setdoubleParameter in CallMethodWrapper()." + "=" +
    "setdoubleParameterのパラメータが異常です。" ,
    /* 19 */
    "setbooleanParameter is not executed in CallMethodWrapper()." + "=" +
    "setbooleanParameter実行のためのinvokeができませんでした。" ,
    /* 20 */
    "fail to set parameter for setbooleanParameter method in CallMethodWrapper()." + "=" +
    "setbooleanParameterのパラメータが設定出来ませんでした。" ,
    /* 21 */
    "setbooleanParameter method is not found in CallMethodWrapper()." + "=" +
    "setbooleanParameterが見つかりませんでした。" ,
    /* 22 */
    "Parameter error in setbooleanParameter in CallMethodWrapper()." + "=" +
    "setbooleanParameterのパラメータが異常です。" ,
    /* 23 */
    "setbyteParameter is not executed in CallMethodWrapper()." + "=" +
    "setbyteParameter実行のためのinvokeができませんでした。" ,
    /* 24 */
    "fail to set parameter for setbyteParameter method in CallMethodWrapper()." + "=" +
    "setbyteParameterのパラメータが設定出来ませんでした。" ,
    /* 25 */
    "setbyteParameter method is not found in CallMethodWrapper()." + "=" +
    "setbyteParameterが見つかりませんでした。" ,
    /* 26 */
    "Parameter error in setbyteParameter in CallMethodWrapper()." + "=" +
    "setbyteParameterのパラメータが異常です。" ,
    /* 27 */
    "setshortParameter is not executed in CallMethodWrapper()." + "=" +
    "setshortParameter実行のためのinvokeができませんでした。" ,
    /* 28 */
    "fail to set parameter for setshortParameter method in CallMethodWrapper()." + "=" +
    "setshortParameterのパラメータが設定出来ませんでした。" ,
    /* 29 */
    "setshortParameter method is not found in CallMethodWrapper()." + "=" +
    "setshortParameterが見つかりませんでした。" ,
    /* 30 */
    "Parameter error in setshortParameter in CallMethodWrapper()." + "=" +
    "setshortParameterのパラメータが異常です。" ,
    /* 31 */
    "setcharParameter is not executed in CallMethodWrapper()." + "=" +
    "setcharParameter実行のためのinvokeができませんでした。" ,
    /* 32 */
    "fail to set parameter for setcharParameter method in CallMethodWrapper()." + "=" +
    "setcharParameterのパラメータが設定出来ませんでした。" ,
    /* 33 */
    "setcharParameter method is not found in CallMethodWrapper()." + "=" +
    "setcharParameterが見つかりませんでした。" ,
    /* 34 */
    "Parameter error in setcharParameter in CallMethodWrapper()." + "=" +
    "setcharParameterのパラメータが異常です。" ,
    /* 35 */
    "setObjectParameter is not executed in CallMethodWrapper()." + "=" +
    "setObject実行のためのinvokeができませんでした。" ,
    /* 36 */
    "fail to set parameter for setObjectParameter method in CallMethodWrapper()." + "=" +
    "setObjectのパラメータが設定出来ませんでした。" ,
    /* 37 */
    "setObjectParameter method is not found in CallMethodWrapper()." + "=" +
    "setObjectが見つかりませんでした。" ,
    /* 38 */
    "Parameter error in setObjectParameter in CallMethodWrapper()." + "=" +
    "setObjectのパラメータが異常です。" ,
    /* 39 */
    "getintValue is not executed in CallMethodWrapper()." + "=" +
    "getintValue実行のためのinvokeができませんでした。" ,
    /* 40 */
    "fail to set parameter for getintValue method in CallMethodWrapper()." + "=" +
    "getintValueのパラメータが設定出来ませんでした。" ,
    /* 41 */
    "getintValue method is not found in CallMethodWrapper()." + "=" +
    "getintValueが見つかりませんでした。" ,
    /* 42 */
    "Parameter error in getintValue in CallMethodWrapper()." + "=" +
    "getintValueのパラメータが異常です。" ,
    /* 43 */
    "getlongValue is not executed in CallMethodWrapper()." + "=" +
    "getlongValue実行のためのinvokeができませんでした。" ,
    /* 44 */
    "fail to set parameter for getlongValue method in CallMethodWrapper()." + "=" +
    "getlongValueのパラメータが設定出来ませんでした。" ,
    /* 45 */
    "getlongValue method is not found in CallMethodWrapper()." + "=" +
    "getlongValueが見つかりませんでした。" ,
    /* 46 */
    "Parameter error in getlongValue in CallMethodWrapper()." + "=" +
    "getlongValueのパラメータが異常です。" ,
    /* 47 */
    "getfloatValue is not executed in CallMethodWrapper()." + "=" +
    "getfloatValue実行のためのinvokeができませんでした。" ,
    /* 48 */
    "fail to set parameter for getfloatValue method in CallMethodWrapper()." + "=" +
    "getfloatValueのパラメータが設定出来ませんでした。" ,
    /* 49 */
    "getfloatValue method is not found in CallMethodWrapper()." + "=" +
    "getfloatValueが見つかりませんでした。" ,
    /* 50 */
    "Parameter error in getfloatValue in CallMethodWrapper()." + "=" +
    "getfloatValueのパラメータが異常です。" ,
    /* 51 */
    "getdoubleValue is not executed in CallMethodWrapper()." + "=" +
    "getdoubleValue実行のためのinvokeができませんでした。" ,
    /* 52 */
    "fail to set parameter for getdoubleValue method in CallMethodWrapper()." + "=" +
    "getdoubleValueのパラメータが設定出来ませんでした。" ,
    /* 53 */
    "getdoubleValue method is not found in CallMethodWrapper()." + "=" +
    "getdoubleValueが見つかりませんでした。" ,
    /* 54 */
    "Parameter error in getdoubleValue in CallMethodWrapper()." + "=" +
    "getdoubleValueのパラメータが異常です。" ,
    /* 55 */
    "getbooleanValue is not executed in CallMethodWrapper()." + "=" +
    "getbooleanValue実行のためのinvokeができませんでした。" ,
    /* 56 */
    "fail to set parameter for getbooleanValue method in CallMethodWrapper()." + "=" +
    "getbooleanValueのパラメータが設定出来ませんでした。" ,
    /* 57 */
    "getbooleanValue method is not found in CallMethodWrapper()." + "=" +
    "getbooleanValueが見つかりませんでした。" ,
    /* 58 */
    "Parameter error in getbooleanValue in CallMethodWrapper()." + "=" +
    "getbooleanValueのパラメータが異常です。" ,
    /* 59 */
    "getbyteValue is not executed in CallMethodWrapper()." + "=" +
    "getbyteValue実行のためのinvokeができませんでした。" ,
    /* 60 */
    "fail to set parameter for getbyteValue method in CallMethodWrapper()." + "=" +
    "getbyteValueのパラメータが設定出来ませんでした。" ,
    /* 61 */
    "getbyteValue method is not found in CallMethodWrapper()." + "=" +
    "getbyteValueが見つかりませんでした。" ,
    /* 62 */
    "Parameter error in getbyteValue in CallMethodWrapper()." + "=" +
    "getbyteValueのパラメータが異常です。" ,
    /* 63 */
    "getshortValue is not executed in CallMethodWrapper()." + "=" +
    "getshortValue実行のためのinvokeができませんでした。" ,
    /* 64 */
    "fail to set parameter for getshortValue method in CallMethodWrapper()." + "=" +
    "getshortValueのパラメータが設定出来ませんでした。" ,
    /* 65 */
    "getshortValue method is not found in CallMethodWrapper()." + "=" +
    "getshortValueが見つかりませんでした。" ,
    /* 66 */
    "Parameter error in getshortValue in CallMethodWrapper()." + "=" +
    "getshortValueのパラメータが異常です。" ,
    /* 67 */
    "getcharValue is not executed in CallMethodWrapper()." + "=" +
    "getcharValue実行のためのinvokeができませんでした。" ,
    /* 68 */
    "fail to set parameter for getcharValue method in CallMethodWrapper()." + "=" +
    "getcharValueのパラメータが設定出来ませんでした。" ,
    /* 69 */
    "getcharValue method is not found in CallMethodWrapper()." + "=" +
    "getcharValueが見つかりませんでした。" ,
    /* 70 */
    "Parameter error in getcharValue in CallMethodWrapper()." + "=" +
    "getcharValueのパラメータが異常です。" ,
    /* 71 */
    "setMethod is not executed in CallMethodWrapper()." + "=" +
    "setMethod実行のためのinvokeができませんでした。" ,
    /* 72 */
    "fail to set parameter for setMethod method in CallMethodWrapper()." + "=" +
    "setMethodのパラメータが設定出来ませんでした。" ,
    /* 73 */
    "setMethod method is not found in CallMethodWrapper()." + "=" +
    "setMethodが見つかりませんでした。" ,
    /* 74 */
    "Parameter error in setMethod in CallMethodWrapper()." + "=" +
    "setMethodのパラメータが異常です。" ,
    /* 75 */
    "invoke is not executed in CallMethodWrapper()." + "=" +
    "invoke実行のためのinvokeができませんでした。" ,
    /* 76 */
    "fail to set parameter for invoke method in CallMethodWrapper()." + "=" +
    "invokeのパラメータが設定出来ませんでした。" ,
    /* 77 */
    "invoke method is not found in CallMethodWrapper()." + "=" +
    "invokeが見つかりませんでした。" ,
    /* 78 */
    "Parameter error in invoke in CallMethodWrapper()." + "=" +
    "invokeのパラメータが異常です。" ,
    /* 79 */
    "getParameterType not get return value in CallMethodWrapper()." + "=" +
    "getParameterTypeメソッドの戻り値を取得出来ませんでした。" ,
    /* 80 */
    "getParameterType is not executed in CallMethodWrapper()." + "=" +
    "getParameterType実行のためのinvokeができませんでした。" ,
    /* 81 */
    "fail to set parameter for getParameterType method in CallMethodWrapper()." + "=" +
    "getParameterTypeのパラメータが設定出来ませんでした。" ,
    /* 82 */
    "getParameterType method is not found in CallMethodWrapper()." + "=" +
    "getParameterTypeが見つかりませんでした。" ,
    /* 83 */
    "getParameter not get return value in CallMethodWrapper()." + "=" +
    "getParameterメソッドの戻り値を取得出来ませんでした。" ,
    /* 84 */
    "getParameter is not executed in CallMethodWrapper()." + "=" +
    "getParameter実行のためのinvokeができませんでした。" ,
    /* 85 */
    "fail to set parameter for getParameter method in CallMethodWrapper()." + "=" +
    "getParameterのパラメータが設定出来ませんでした。" ,
    /* 86 */
    "getParameter method is not found in CallMethod() in CallMethodWrapper()." + "=" +
    "getParameterが見つかりませんでした。" ,
    /* 87 */
    "getCount is not executed in CallMethodWrapper()." + "=" +
    "getCountメソッドを実行出来ませんでした。" ,
    /* 88 */
    "getCount method is not found in CallMethodWrapper()." + "=" +
    "getCountメソッドが見つかりませんでした。" ,
    /* 89 */
    "getCount not get return value in CallMethodWrapper()." + "=" +
    "getCountメソッドの戻り値を取得出来ませんでした。" ,
    /* 90 */
    "Parameter error in constructor in CallMethodWrapper()." + "=" +
    "コンストラクタのパラメータが異常です。" ,
    /* 91 */
    "Not create new instance" + "=" +
    "新しいインスタンスを生成出来ませんでした。" ,
    /* 92 */
    "Entry" + "=" +
    "サービス名" ,
    /* 93 */
    "Entry                                   Service Type" + "=" +
    "サービス名                              サービスタイプ" ,
    /* 94 */
    "Entry is empty." + "=" +
    "登録されているサービスはありません。" ,
    /* 95 */
    ThreadTable.SERIALIZABLE_SERVICE + "=" +
    "逐次実行サービス" ,
    /* 96 */
    ThreadTable.PARALLEL_SERVICE + "=" +
    "並列実行サービス" ,
    /* 97 */
    ThreadTable.SESSION_SERVICE + "=" +
    "継続実行サービス" ,
    /* 98 */
    "Thread name" + "=" +
    "スレッド名" ,
    /* 99 */
    "Service thread list in ObjectServer." + "=" +
    "スレッドリスト" ,
    /* 100 */
    "Refuse request of connection." + "=" +
    "要求が拒否されました。" ,
    /* 101 */
    "Timeout error exception" + "=" + "通信異常が発生しました。",
    /* 102 */
    "Internal error exception" + "=" + "内部異常が発生しました。",
    /* 103 */
    "Assertion exception" + "=" + "異常診断で異常が発見されました。",
    /* 104 */
    "Service not available : Please check if service is registered." + "=" +
    "サービスが起動できませんでした。サービスが登録されているかどうか御確認下さい。" ,
    /* 105 */
    "Open error exception" + "=" + "ファイルのオープン異常が発生しました。",
    /* 106 */
    "Class not found" + "=" + "クラスが見つかりません。",
    /* 107 */
    "Parameter error exception" + "=" + "パラメータ異常が発生しました。",
    /* 108 */
    "ObjectInputStream is null in retryReadObject()." + "=" +
    "オブジェクトインプットパラメータの指定がありません。" ,
    /* 109 */
    "ObjectOutputStream is not supported." + "=" +
    "オブジェクト出力ストリームはパラメータとしてサポートされていません。" ,
    /* 110 */
    "Add to ObjectTable" + "=" + "オブジェクトテーブルへのエントリの追加。",
    /* 111 */
    "Delete from ObjectTable" + "=" + "オブジェクトテーブルからエントリを削除。",
    /* 112 */
    "Read from ObjectTable" + "=" + "オブジェクトテーブルの読み込み。",
    /* 113 */
    "Research at ObjectTable" + "=" + "オブジェクトテーブル内のエントリの検索。",
    /* 114 */
    "I/O error in DataClass()." + "=" + "DataClass()の中で入出力異常が発生しました。",
    /* 115 */
    "Parameter error in DataClass()." + "=" + "DataClass()の中でパラメータ異常が発生しました。",
    /* 116 */
    "Illegal language in ObjectServer()." + "=" + "不正な言語が指定されました。",
    /* 117 */
    "Debug level configuration error in ObjectServer()." + "=" +
    "デバッグ値のコンフィグレーションに失敗しました。" ,
    /* 118 */
    "Failure of creation of Transient directory in ObjectServer()." + "=" +
    "一時実行ディレクトリの生成に失敗しました。" ,
    /* 119 */
    "ID not found in ObjectServer()." + "=" +
    "指定されたスレッドIDが見つかりませんでした。" ,
    /* 120 */
    "Command not found in doRegisterConnecion() in ObjectServer()." + "=" +
    "コマンドが見つかりませんでした。" ,
    /* 121 */
    "Object already exists in ObjectServer()." + "=" +
    "オブジェクトは、既に存在しています。" ,
    /* 122 */
    "Object not found in ObjectServer()." + "=" +
    "オブジェクトが見つかりませんでした。" ,
    /* 123 */
    "Parameter error in ObjectServer()." + "=" +
    "パラメータ異常が発生しました。" ,
    /* 124 */
    "Parameter error in readForwardTable() in ObjectServer()." + "=" +
    "ソケットパラメータが見つかりませんでした。" ,
    /* 125 */
    "Socket is null in doRegisterConnecion() in ObjectServer()." + "=" +
    "ソケットパラメータが見つかりませんでした。" ,
    /* 126 */
    "Socket is null in doServiceConnection() in ObjectServer()." + "=" +
    "ソケットパラメータが見つかりませんでした。" ,
    /* 127 */
    "Socket is null in doForwardConnection() in ObjectServer()." + "=" +
    "ソケットパラメータが見つかりませんでした。" ,
    /* 128 */
    "Socket is null in doSystemConnection() in ObjectServer()." + "=" +
    "ソケットパラメータが見つかりませんでした。" ,
    /* 129 */
    "Socket connection fails in doSystemConnection() in ObjectServer()." + "=" +
    "ソケットが異常です。" ,
    /* 130 */
    "Command not found in doSystemConnection() in ObjectServer()." + "=" +
    "コマンドが見つかりませんでした。" ,
    /* 131 */
    "No initialiation exception in ThreadTable." + "=" + "初期化異常が発生しました。",
    /* 132 */
    "Parameter error in ThreadTable." + "=" +
    "パラメータエラーが発生しました。" ,
    /* 133 */
    "Parameter error in VariableByte()." + "=" +
    "パラメータエラーが発生しました。" ,
    /* 134 */
    "Parameter error in MakeDirectories()." + "=" +
    "パラメータエラーが発生しました。" ,
    /* 135 */
    "Parameter error in operateThreadTable() in ObjectServer()." + "=" +
    "パラメータエラーが発生しました。" ,
    /* 136 */
    "I/O Construction fails in ObjectKill()." + "=" +
    "入出力ストリームの生成で問題が発生しました。" ,
    /* 137 */
    "Hostname not found in ObjectKill()." + "=" +
    "ホスト名の設定が見つかりませんでした。" ,
    /* 138 */
    "Port not found in ObjectKill()." + "=" +
    "通信ポートの設定が見つかりませんでした。" ,
    /* 139 */
    "Hostname not found in ObjectSystem()." + "=" +
    "ホスト名の設定が見つかりませんでした。" ,
    /* 140 */
    "Port not found in ObjectSystem()." + "=" +
    "通信ポートの設定が見つかりませんでした。" ,
    /* 141 */
    "Request port not found in ObjectServer()." + "=" +
    "通信ポートが見つかりませんでした。" ,
    /* 142 */
    "Object port not found in ObjectServer()." + "=" +
    "登録用通信ポートが見つかりませんでした。" ,
    /* 143 */
    "User's command was illegal format in ObjectServer()." + "=" +
    "不正なコマンドが指定されました。" ,
    /* 144 */
    "Buffer is null in ObjectServer()." + "=" +
    "バッファパラメータが見つかりませんでした。" ,
    /* 145 */
    "ObjectOutputStream is null in ObjectServer()." + "=" +
    "ObjectOutputStream パラメータが見つかりませんでした。" ,
    /* 146 */
    "Command parameter is null in ObjectServer()." + "=" +
    "コマンドパラメータが見つかりませんでした。" ,
    /* 147 */
    "Classname parameter is null in UserClassLoader()." + "=" +
    "クラス名パラメータがNULLです。" ,
    /* 148 */
    "Filename parameter is null in UserClassLoader()." + "=" +
    "ファイル名パラメータがNULLです。" ,
    /* 149 */
    "Filename parameter is null in ObjectServer()." + "=" +
    "ファイル名パラメータが見つかりませんでした。" ,
    /* 150 */
    "Class parameter is null in ObjectServer()." + "=" +
    "クラスパラメータが見つかりませんでした。" ,
    /* 151 */
    "Object parameter is null in ObjectServer()." + "=" +
    "オブジェクトパラメータが見つかりませんでした。" ,
    /* 152 */
    "Object table parameter is null in ObjectServer()." + "=" +
    "オブジェクトテーブルパラメータが見つかりませんでした。" ,
    /* 153 */
    "Output stream parameter is null in ObjectServer()." + "=" +
    "出力ストリームパラメータが見つかりませんでした。" ,
    /* 154 */
    "Input stream parameter is null in ObjectServer()." + "=" +
    "入力ストリームパラメータが見つかりませんでした。" ,
    /* 155 */
    "Forbidden forward service in ObjectServer()." + "=" +
    "サービスの使用は禁止されています。" ,
    /* 156 */
    "Illegal forward service in ObjectServer()." + "=" +
    "不正な転送要求を受けました。" ,
    /* 157 */
    "Buffer is null in WriteJarFile()." + "=" +
    "書き込みバッファが見つかりませんでした。" ,
    /* 158 */
    "Null parameter in copyJarFile() in ObjectServer()." + "=" +
    "copyJarFile()の中でパラメータが見つかりませんでした。" ,
    /* 159 */
    "Error enabling debug feature for a function." + "=" +
    "デバッグ用メソッドの生成フラグの構成に誤りがありました。" ,
    /* 160 */
    "I/O Construction fails in ObjectGenerator()." + "=" +
    "入出力ストリームの生成で問題が発生しました。" ,
    /* 161 */
    "Real class was specified in ObjectGenerator()." + "=" +
    "インタフェースではなく、実際のクラスファイルが指定されました。" ,
    /* 162 */
    "Class parameter is null in ObjectGenerator()." + "=" +
    "クラスファイル名パラメータが異常です。" ,
    /* 163 */
    "Target name parameter is null in ObjectGenerator()." + "=" +
    "生成ファイル名パラメータが異常です。" ,
    /* 164 */
    "Package name was unmatched." + "=" +
    "パッケージ名が一致しませんでした。" ,
    /* 165 */
    "Directory wasn't found." + "=" +
    "ディレクトリが見つかりませんでした。" ,
    /* 166 */
    "Package wasn't specified." + "=" +
    "パッケージ名指定されていませんでした。" ,
    /* 167 */
    "A target port isn't configured in ObjectGenerator()." + "=" +
    "ポート番号の設定が異常です。" ,
    /* 168 */
    "A target Host isn't configured in ObjectGenerator()." + "=" +
    "ホスト名の設定が異常です。" ,
    /* 169 */
    "Package name is null in ObjectGenerator()." + "=" +
    "パッケージ名パラメータが見つかりませんでした。" ,
    /* 170 */
    "Class parameter is null in ObjectGenerator()." + "=" +
    "クラスパラメータが見つかりませんでした。" ,
    /* 171 */
    "Interface parameter is null in ObjectGenerator()." + "=" +
    "インタフェース名パラメータが見つかりませんでした。" ,
    /* 172 */
    "Filename parameter is null in ObjectGenerator()." + "=" +
    "ファイル名パラメータが見つかりませんでした。" ,
    /* 173 */
    "welmerio.debug.level property's value is illegal in ObjectGenerator()." + "=" +
    "welmerio.debug.levelプロパティによるデバッグレベルの指定が異常です。" ,
    /* 174 */
    "I/O Construction fails in ObjectService()." + "=" +
    "入出力ストリームの生成で問題が発生しました。" ,
    /* 175 */
    "A target Host isn't configured in ObjectService()." + "=" +
    "ホスト名の設定が異常です。" ,
    /* 176 */
    "file already exist in ObjectService()." + "=" +
    "ファイル既に存在しています。" ,
    /* 177 */
    "fail to connect in ObjectService()." + "=" +
    "サーバーとの通信で異常が発生しました。" ,
    /* 178 */
    "fail to create in ObjectService()." + "=" +
    "ファイルの生成で異常が発生しました。" ,
    /* 179 */
    "I/O Construction fails in ObjectTool()." + "=" +
    "入出力ストリームの生成で問題が発生しました。" ,
    /* 180 */
    "A target port isn't the right value in ObjectTool()." + "=" +
    "ポート番号の値が異常です。" ,
    /* 181 */
    "A target port isn't configured in ObjectTool()." + "=" +
    "ポート番号の設定が異常です。" ,
    /* 182 */
    "A target Host isn't configured in ObjectTool()." + "=" +
    "ホスト名の設定が異常です。" ,
    /* 183 */
    "A parameter hostname is null in ObjectTool()." + "=" +
    "ホスト名が異常です。" ,
    /* 184 */
    "I/O Construction fails in ObjectClient()." + "=" +
    "入出力ストリームの生成で問題が発生しました。" ,
    /* 185 */
    "fail to connect in ObjectClient()." + "=" +
    "サーバーとの通信で異常が発生しました。" ,
    /* 186 */
    "welmerio.connection.timeout property's value is illegal in ObjectClient()." + "=" +
    "welmerio.connection.timeoutプロパティの値が異常です。" ,
    /* 187 */
    "Command parameter is null in connect() in ObjectClient()." + "=" +
    "コマンドパラメータが見つかりませんでした。" ,
    /* 188 */
    "Field parameter is null in connect() in ObjectClient()." + "=" +
    "フィールドパラメータが見つかりませんでした。" ,
    /* 189 */
    "Object parameter is null in connect() in ObjectClient()." + "=" +
    "オブジェクトパラメータが見つかりませんでした。" ,
    /* 190 */
    "A target port isn't configured in ObjectClient()." + "=" +
    "ポート番号の設定が異常です。" ,
    /* 191 */
    "A target Host isn't configured in ObjectClient()." + "=" +
    "ホスト名の設定が異常です。" ,
    /* 192 */
    "Jar file is null readPropertyFromJar() in ObjectClient." + "=" +
    "Jarファイルの指定がありません。" ,
    /* 193 */
    "Fail to startup register service" + "=" + "登録スレッドの起動エラーが発生しました。",
    /* 194 */
    "Fail to startup connect service" + "=" + "サービススレッドの起動エラーが発生しました。",
    /* 195 */
    "Fail to startup forward service" + "=" + "転送スレッドの起動エラーが発生しました。",
    /* 196 */
    "Parameter error in ObjectTool()." + "=" +
    "パラメターエラーが発生しました。" ,
    /* 197 */
    "Jar file format error in ObjectTool()." + "=" +
    "ファイルのフォーマットが異常です。" ,
    /* 198 */
    "A target port isn't configured in ObjectTool()." + "=" +
    "ポート番号の設定が異常です。" ,
    /* 199 */
    "A target port isn't configured in ObjectTool()." + "=" +
    "ポート番号の設定が見つかりません。" ,
    /* 200 */
    "A target Host isn't configured in ObjectTool()." + "=" +
    "ホスト名の設定が異常です。" ,
    /* 201 */
    "welmerio.debug.level property's value is illegal in ObjectTool()." + "=" +
    "welmerio.debug.levelプロパティによるデバッグレベルの指定が異常です。" ,
    /* 202 */
    "illegal option was specified in ObjectTool()." + "=" +
    "不正なオプションが指定されました。" ,
    /* 203 */
    "Jar file name error in ObjectTool()." + "=" +
    "Jarのファイル名が異常です。" ,
    /* 204 */
    "Unknown Host error in ObjectTool()." + "=" +
    "ホストが見つかりませんでした。" ,
    /* 205 */
    "input file is null in read() in ObjectTool()." + "=" +
    "指定された入力ファイルが異常です。" ,
    /* 206 */
    "Parameter null in requestList() in ObjectTool()." + "=" +
    "指定されたパラメータが異常です。" ,
    /* 207 */
    "jarname is null in write() in ObjectTool()." + "=" +
    "指定されたjarファイルの名前が異常です。" ,
    /* 208 */
    "buffer is null in write() in ObjectTool()." + "=" +
    "バッファの値が異常です。" ,
    /* 209 */
    "buffer is null in read() in ObjectTool()." + "=" +
    "バッファの値が異常です。" ,
    /* 210 */
    "OutputStream is null in write() in ObjectTool()." + "=" +
    "入出力が異常です。" ,
    /* 211 */
    "I/O Error in ObjectTool()." + "=" +
    "入出力エラーが発生しました。" ,
    /* 212 */
    "welmerio.buffer.maximum property's value is illegal in ObjectTool()." + "=" +
    "welmerio.maximum.valueプロパティの値が異常です。" ,
    /* 213 */
    "welmerio.retry.count property's value is illegal in ObjectTool()." + "=" +
    "welmerio.retry.countプロパティの値が異常です。" ,
    /* 214 */
    "welmerio.retry.count property's value is not found in ObjectTool()." + "=" +
    "welmerio.retry.countプロパティの値が見つかりませんでした。" ,
    /* 215 */
    "Internal error in ObjectTool()." + "=" +
    "システム内部で異常が発生しました。" ,
    /* 216 */
    "Socket I/O error in ObjectTool()." + "=" + "通信異常",
    /* 217 */
    "Service is not found error in ObjectKill()." + "=" +
    "現在実行中のサービスはありません。" ,
    /* 218 */
    "I/O error in ObjectSystem()." + "=" +
    "入出力エラーが発生しました。" ,
    /* 219 */
    "Parameter error in ObjectSystem()." + "=" +
    "パラメターエラーが発生しました。" ,
    /* 220 */
    "I/O error in ObjectKill()." + "=" +
    "入出力エラーが発生しました。" ,
    /* 221 */
    "Parameter error in ObjectKill()." + "=" +
    "パラメターエラーが発生しました。" ,
    /* 222 */
    "Parameter error in ObjectService()." + "=" +
    "パラメターエラーが発生しました。" ,
    /* 223 */
    "Parameter error in ObjectGenerator()." + "=" +
    "パラメターエラーが発生しました。" ,
    /* 224 */
    "Interface class is not found in ObjectGenerator()." + "=" +
    "インタフェースクラスが見つかりません。" ,
    /* 225 */
    "Internal error in ObjectGenerator()." + "=" +
    "システム内部で異常が発生しました。" ,
    /* 226 */
    "Internal error in genStubClass() in ObjectGenerator()." + "=" +
    "スタブファイルの生成処理で異常が発生しました。" ,
    /* 227 */
    "ObjectServer Internal Interrupt" + "=" +
    "ObjectServer内部割り込みが発生しました。" ,
    /* 228 */
    "Specified service is null in ObjectStub()." + "=" +
    "サービスファイルの取得。" ,
    /* 229 */
    "Specified scheme name isn't found in ObjectStub()." + "=" +
    "スキーム名が異常です。" ,
    /* 230 */
    "Invocation Target" + "=" + "不正なメソッドが呼び出されました。",
    /* 231 */
    "Bad Return Value" + "=" + "不正引数が指定されました。",
    /* 232 */
    "Illegal Argument" + "=" + "不正引数が指定されました。",
    /* 233 */
    "Not supprt for the object" + "=" + "指定されたオブジェクトはサポートされていません。",
    /* 234 */
    "Stream is not available in return." + "=" +
    "戻り値の指定としてStreamは、使用出来ません。" ,
    /* 235 */
    "ObjectOutputStream is not available in return." + "=" +
    "戻り値の指定としてObjectOutputStreamは、使用出来ません。" ,
    /* 236 */
    "ObjectOutputStream is not available as parameter." + "=" +
    "パラメータの指定としてObjectOutputStreamは、使用出来ません。" ,
    /* 237 */
    "PipedInputStream is not available as parameter." + "=" +
    "パラメータの指定としてPipedInputStreamは、使用出来ません。" ,
    /* 238 */
    "ObjectInputStream is not available as parameter." + "=" +
    "パラメータの指定としてObjectInputStreamは、使用出来ません。" ,
    /* 239 */
    "Parameter error in ObjectClient()." + "=" +
    "パラメターエラーが発生しました。" ,
    /* 240 */
    "A target port isn't configured in ObjectClient()." + "=" +
    "welmerio.object.portプロパティの値が異常です。" ,
    /* 241 */
    "A target port is not found in ObjectClient()." + "=" +
    "welmerio.object.portプロパティの値が見つかりませんでした。" ,
    /* 242 */
    "A target Host isn't configured in ObjectClient()." + "=" +
    "welmerio.service.hostnameプロパティの値が異常です。" ,
    /* 243 */
    "welmerio.debug.level property's value is illegal in ObjectClient()." + "=" +
    "welmerio.object.portプロパティの値が異常です。" ,
    /* 244 */
    "welmerio.debug.level property's value is not found in ObjectClient()." + "=" +
    "welmerio.object.portプロパティの値が見つかりませんでした。" ,
    /* 245 */
    "welmerio.retry.count property's value is illegal in ObjectClient()." + "=" +
    "welmerio.retry.countプロパティの値が異常です。" ,
    /* 246 */
    "welmerio.retry.count property's value is not found in ObjectClient()." + "=" +
    "welmerio.retry.countプロパティの値が見つかりませんでした。" ,
    /* 247 */
    "Parameter error in ObjectServer()." + "=" +
    "パラメターエラーが発生しました。" ,
    /* 248 */
    "WelmeRio has already run in ObjectServer()." + "=" +
    "WelmeRio は、既に起動されています。" ,
    /* 249 */
    "Fail to lock in ObjectServer()." + "=" +
    "処理の一貫性を守るための排他制御に失敗しました。" ,
    /* 250 */
    "Fail to check in ProcessState in ObjectServer()." + "=" +
    "実行中のOServの状態の確認に失敗しました。" ,
    /* 251 */
    "welmerio.connection.timeout property's value is illegal in ObjectServer()." + "=" +
    "welmerio.connection.timeoutプロパティの値が異常です。" ,
    /* 252 */
    "welmerio.connection.timeout property's value is not found in ObjectServer()." + "=" +
    "welmerio.connection.timeoutプロパティの値が見つかりませんでした。" ,
    /* 253 */
    "welmerio.retry.count property's value is illegal in ObjectServer()." + "=" +
    "welmerio.retry.countプロパティの値が異常です。" ,
    /* 254 */
    "welmerio.retry.count property's value is not found in ObjectServer()." + "=" +
    "welmerio.retry.countプロパティの値が見つかりませんでした。" ,
    /* 255 */
    "welmerio.buffer.maximum property's value is illegal in ObjectServer()." + "=" +
    "welmerio.maximum.valueプロパティの値が異常です。" ,
    /* 256 */
    "welmerio.buffer.maximum property's value is not found in ObjectServer()." + "=" +
    "welmerio.maximum.valueプロパティの値が見つかりませんでした。" ,
    /* 257 */
    "welmerio.table.size property's value is illegal in ObjectServer()." + "=" +
    "welmerio.table.sizeプロパティの値が異常です。" ,
    /* 258 */
    "welmerio.table.size property's value is not found in ObjectServer()." + "=" +
    "welmerio.table.sizeプロパティの値が見つかりませんでした。" ,
    /* 259 */
    "Max Thread Value is illegal in ObjectServer()." + "=" +
    "welmerio.max.threadプロパティの値が異常です。" ,
    /* 260 */
    "Max Thread Value is not found in ObjectServer()." + "=" +
    "welmerio.max.threadプロパティの値が見つかりませんでした。" ,
    /* 261 */
    "Fail to read ForwardTable in ObjectServer()." + "=" +
    "forwardテーブルの読み込みに失敗しました。" ,
    /* 262 */
    "Fail to read ObjectTable in ObjectServer()." + "=" +
    "objectテーブルの読み込みで異常が発生しました。" ,
    /* 263 */
    "welmerio.persistent.path is illegal in ObjectServer()." + "=" +
    "welmerio.persistent.directoryの値が異常です。" ,
    /* 264 */
    "welmerio.user.work is illegal in ObjectServer()." + "=" +
    "welmerio.user.workの値が異常です。" ,
    /* 265 */
    "Fail to close in ObjectServer()." + "=" +
    "close処理で異常が発生しました。" ,
    /* 266 */
    "Illegal command type in RegisterCommand()." + "=" +
    "コマンドが不正です。" ,
    /* 267 */
    "Overflow exception in URITable()." + "=" +
    "エントリがありません。" ,
    /* 268 */
    "Option error in ParseOptions()." + "=" +
    "オプションが不正です。" ,
    /* 269 */
    "Format error in ParseOptions()." + "=" +
    "フォーマットが不正です。" ,
    /* 270 */
    "Index is out of range in ParseOptions()." + "=" +
    "指定されているインデックスが範囲外です。" ,
    /* 271 */
    "Parameter error in ParseOptions()." + "=" +
    "パラメータ異常が発生しました。" ,
    /* 272 */
    "Parameter error in StringsTable()." + "=" +
    "パラメータ異常が発生しました。" ,
    /* 273 */
    "Entry not foundr in StringsTable()." + "=" +
    "エントリ見つかりません。" ,
    /* 274 */
    "I/O Error in UTFInputStream()." + "=" +
    "入出力異常が発生しました。" ,
    /* 275 */
    "I/O Construction fails in Library." + "=" +
    "入出力ストリームの生成で問題が発生しました。" ,
    /* 276 */
    "Jar archive was not found." + "=" +
    "アーカイブオブジェクトが見つかりません。" ,
    /* 277 */
    "Exception happends in <init> in NamedPushbackInputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 278 */
    "Exception happends in <init> in NamedPushbackInputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 279 */
    "Exception happends in <init> in NamedPushbackInputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 280 */
    "Exception happends in <init> in NamedObjectInputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 281 */
    "Exception happends in <init> in NamedObjectOutputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 282 */
    "Exception happends in <init> in NamedPrintStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 283 */
    "Exception happends in <init> in NamedBufferedInputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 284 */
    "Exception happends in <init> in NamedBufferedOutputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 285 */
    "Exception happends in <init> in NamedFilterInputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 286 */
    "Exception happends in <init> in NamedFilterOutputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 287 */
    "Exception happends in <init> in NamedFileInputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 288 */
    "Exception happends in <init> in NamedFileOutputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 289 */
    "Exception happends in <init> in NamedDataInputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 290 */
    "Exception happends in <init> in NamedDataOutputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 291 */
    "Exception happends in <init> in NamedPipedOutputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 292 */
    "Exception happends in <init> in NamedPipedInputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 293 */
    "Exception happends in <init> in StringBufferInputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 294 */
    "Exception happends in <init> in ByteArrayInputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 295 */
    "Exception happends in <init> in ByteArrayOutputStream." + "=" +
    "オブジェクトの生成時に例外が発生しました。" ,
    /* 296 */
    "Exception happends in set in Field." + "=" +
    "例外が発生しました。" ,
    /* 297 */
    "Exception happends in setBoolean in Field." + "=" +
    "例外が発生しました。" ,
    /* 298 */
    "Exception happends in setChar in Field." + "=" +
    "例外が発生しました。" ,
    /* 299 */
    "Exception happends in setShort in Field." + "=" +
    "例外が発生しました。" ,
    /* 300 */
    "Exception happends in setByte in Field." + "=" +
    "例外が発生しました。" ,
    /* 301 */
    "Exception happends in setDouble in Field." + "=" +
    "例外が発生しました。" ,
    /* 302 */
    "Exception happends in setFloat in Field." + "=" +
    "例外が発生しました。" ,
    /* 303 */
    "Exception happends in setLong in Field." + "=" +
    "例外が発生しました。" ,
    /* 304 */
    "Exception happends in setInt in Field." + "=" +
    "例外が発生しました。" ,
    /* 305 */
    "IllagelArgumentException happends in getBoolean in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 306 */
    "IllagelArgumentException happends in setBoolean in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 307 */
    "IllagelArgumentException happends in getChar in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 308 */
    "IllagelArgumentException happends in setChar in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 309 */
    "IllagelArgumentException happends in getShort in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 310 */
    "IllagelArgumentException happends in setShort in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 311 */
    "IllagelArgumentException happends in getByte in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 312 */
    "IllagelArgumentException happends in setByte in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 313 */
    "IllagelArgumentException happends in getDouble in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 314 */
    "IllagelArgumentException happends in setDouble in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 315 */
    "IllagelArgumentException happends in getFloat in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 316 */
    "IllagelArgumentException happends in setFloat in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 317 */
    "IllagelArgumentException happends in getLong in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 318 */
    "IllagelArgumentException happends in setLong in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 319 */
    "IllagelArgumentException happends in getInt in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 320 */
    "IllagelArgumentException happends in setInt in Field." + "=" +
    "IllegalArgumentExceptionが発生しました。" ,
    /* 321 */
    "IllagelAccessException happends in getShort in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 322 */
    "IllagelAccessException happends in setShort in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 323 */
    "IllagelAccessException happends in getChar in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 324 */
    "IllagelAccessException happends in setChar in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 325 */
    "IllagelAccessException happends in getBoolean in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 326 */
    "IllagelAccessException happends in setBoolean in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 327 */
    "IllagelAccessException happends in getByte in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 328 */
    "IllagelAccessException happends in setByte in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 329 */
    "IllagelAccessException happends in getDouble in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 330 */
    "IllagelAccessException happends in setDouble in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 331 */
    "IllagelAccessException happends in getFloat in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 332 */
    "IllagelAccessException happends in setFloat in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 333 */
    "IllagelAccessException happends in getLong in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 334 */
    "IllagelAccessException happends in setLong in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 335 */
    "IllagelAccessException happends in getInt in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 336 */
    "IllagelAccessException happends in setInt in Field." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 337 */
    "Exception happends in invoke in Method." + "=" +
    "ユーザメソッドの呼び出しで例外が発生しました。" ,
    /* 338 */
    "Exception happends in getMethods() in Class." + "=" +
    "メソッドリストの取得に失敗しました。" ,
    /* 339 */
    "Exception happends in newInstance in Class." + "=" +
    "インスタンスの生成に失敗しました。" ,
    /* 340 */
    "IllegalAccessException happends in newInstance in Class." + "=" +
    "IllegalAccessExceptionが発生しました。" ,
    /* 341 */
    "InstantiationException happends in newInstance in Class." + "=" +
    "InstantiationExceptionが発生しました。" ,
    /* 342 */
    "ClassNotFound Exception happends in forName in Class." + "=" +
    "ClassNotFound例外が発生しました。" ,
    /* 343 */
    "IO Exception happends in exec in Runtime." + "=" +
    "入出力例外が発生しました。" ,
    /* 344 */
    "IO Exception happends in read() in DataInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 345 */
    "IO Exception happends in skipBytes() in DataInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 346 */
    "IO Exception happends in readFloat() in DataInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 347 */
    "IO Exception happends in readByte() in DataInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 348 */
    "IO Exception happends in readInt() in DataInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 349 */
    "IO Exception happends in readShort() in DataInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 350 */
    "IO Exception happends in read in InputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 351 */
    "IO Exception happends in readBoolean() in ObjectInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 352 */
    "IO Exception happends in readShort() in ObjectInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 353 */
    "IO Exception happends in readByte() in ObjectInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 354 */
    "IO Exception happends in readChar() in ObjectInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 355 */
    "IO Exception happends in readDouble() in ObjectInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 356 */
    "IO Exception happends in readFloat() in ObjectInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 357 */
    "IO Exception happends in readLong() in ObjectInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 358 */
    "IO Exception happends in readInt() in ObjectInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 359 */
    "IO Exception happends in readObject() in ObjectInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 360 */
    "IO Exception happends in getNextEntry in JarInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 361 */
    "IO Exception happends in read in JarInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 362 */
    "IO Exception happends in <init> in JarInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 363 */
    "IO Exception happends in read in FileInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 364 */
    "IO Exception happends in <init> In PropertyLoader." + "=" +
    "入出力例外が発生しました。" ,
    /* 365 */
    "IO Exception happends in <init> in FileInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 366 */
    "IO Exception happends in <init> in FileInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 367 */
    "IO Exception happends in write in FileInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 368 */
    "IO Exception happends in write() in DataOutputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 369 */
    "IO Exception happends in <init> in DataOutputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 370 */
    "IO Exception happends in <init> in ObjectInputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 371 */
    "IO Exception happends in <init> in ObjectOutputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 372 */
    "IO Exception happends in close in ObjectOutputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 373 */
    "IO Exception happends in write in ObjectOutputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 374 */
    "IO Exception happends in writeObject in ObjectOutputStream." + "=" +
    "入出力例外が発生しました。" ,
    /* 375 */
    "Number Format Exception happends in valueOf in Integer." + "=" +
    "NumberFormat例外が発生しました。" ,
    /* 376 */
    "IO Exception happends in shutdownInput in Socket." + "=" +
    "入出力例外が発生しました。" ,
    /* 377 */
    "IO Exception happends in shutdownOutput in Socket." + "=" +
    "入出力例外が発生しました。" ,
    /* 378 */
    "IO Exception happends in close in Socket." + "=" +
    "入出力例外が発生しました。" ,
    /* 379 */
    "IO Exception happends in getOutputStream in Socket." + "=" +
    "入出力例外が発生しました。" ,
    /* 380 */
    "IO Exception happends in <init> in ServerSocket." + "=" +
    "入出力例外が発生しました。" ,
    /* 381 */
    "IO Exception happends in connect in Socket." + "=" +
    "接続異常が発生しました。" ,
    /* 382 */
    "Exception happends in <init> in URI." + "=" +
    "URIの生成異常が発生しました。" ,
    /* 383 */
    "Exception happends in <init> in URL." + "=" +
    "URLの生成異常が発生しました。" ,
    /* 384 */
    LogMessage.SERVER_LOG_ENTER_CONNECT + "=" +
    "サービスの開始" ,
    /* 385 */
    LogMessage.SERVER_LOG_ENTER_REGISTER + "=" +
    "登録処理の開始" ,
    /* 386 */
    LogMessage.SERVER_LOG_ENTER_FORWARD + "=" +
    "情報管理の開始" ,
    /* 387 */
    LogMessage.SERVER_LOG_STARTUP + "=" +
    "ログの開始" ,
    /* 388 */
    LogMessage.SERVER_LOG_ACCEPT_ILLEGAL + "=" +
    "不正な要求の受信" ,
    /* 389 */
    LogMessage.SERVER_LOG_ACCEPT_SYSTEM + "=" +
    "管理要求の受信" ,
    /* 390 */
    LogMessage.SERVER_LOG_ACCEPT_REQUEST + "=" +
    "サービス要求の受信" ,
    /* 391 */
    LogMessage.SERVER_LOG_ACCEPT_REGISTRATION + "=" +
    "登録要求の受信" ,
    /* 392 */
    LogMessage.SERVER_LOG_ACCEPT_FORWARD + "=" +
    "情報要求の受信" ,
    /* 393 */
    LogMessage.SERVER_LOG_REFUSE_REQUEST + "=" +
    "サービス要求の拒否" ,
    /* 394 */
    LogMessage.SERVER_LOG_REFUSE_REGISTRATION + "=" +
    "登録要求の拒否" ,
    /* 395 */
    LogMessage.SERVER_LOG_REFUSE_FORWARD + "=" +
    "情報要求の拒否" ,
    /* 396 */
    LogMessage.SERVER_LOG_CAST_SERVICE + "=" +
    "サービス情報の発信" ,
    /* 397 */
    LogMessage.SERVER_LOG_GET_SERVICES_FROM_FORWARD + "=" +
    "サービス情報の受信" ,
    /* 398 */
    LogMessage.SERVER_LOG_LIST_COMMAND + "=" +
    "リストコマンドの実行" ,
    /* 399 */
    LogMessage.SERVER_LOG_DELETE_COMMAND + "=" +
    "削除コマンドの実行" ,
    /* 400 */
    LogMessage.SERVER_LOG_DELETE_OBJECT + "=" +
    "削除ファイル" ,
    /* 401 */
    LogMessage.SERVER_LOG_REGISTER_COMMAND + "=" +
    "登録コマンドの実行" ,
    /* 402 */
    LogMessage.SERVER_LOG_REGISTER_OBJECT + "=" +
    "登録ファイル" ,
    /* 403 */
    LogMessage.SERVER_LOG_INVOKE_REQUEST + "=" +
    "サービスの開始" ,
    /* 404 */
    LogMessage.SERVER_LOG_INVOKE_COMMAND + "=" +
    "サービスの実行" ,
    /* 405 */
    LogMessage.SERVER_LOG_SECURITY_EXCEPTION + "=" +
    "セキュリティ例外" ,
    /* 406 */
    "isDelete()" + "=" + "isDelete関数",
    /* 407 */
    "isList()" + "=" + "isList関数",
    /* 408 */
    "isRegister()" + "=" + "isRegister関数",
    /* 409 */
    "Forward read a jar archive file" + "=" + "Jarファイルの読み込み",
    /* 410 */
    "Forward read contents of file in a jar archive file" + "=" + "ファイルの内容の読み込み",
    /* 411 */
    "Forward forward doCommand service in" + "=" + "サービスコマンド処理",
    /* 412 */
    "TcpNoDelay true" + "=" + "TcpNoDelay 真",
    /* 413 */
    "TcpNoDelay false" + "=" + "TcpNoDelay 偽",
    /* 414 */
    "Data corruption" + "=" + "データ異常を検出しました。",
    /* 415 */
    "Refuse Connection" + "=" + "要求の拒否",
    /* 416 */
    "Accept Connection" + "=" + "要求の受付",
    /* 417 */
    "PWD" + "=" + "プロセスワーキングディレクトリ",
    /* 418 */
    "Open forward connection" + "=" + "転送情報要求の開始",
    /* 419 */
    "Close forward connection" + "=" + "転送情報要求の終了",
    /* 420 */
    "Open request connection" + "=" + "通信要求の開始",
    /* 421 */
    "Close request connection" + "=" + "通信要求の終了",
    /* 422 */
    "Open connection" + "=" + "通信の開始",
    /* 423 */
    "Close connection" + "=" + "通信の終了",
    /* 424 */
    "Read Parameter From Instance" + "=" + "スタブインスタンスからの関数パラメータの読み込み",
    /* 425 */
    "Read Parameter" + "=" + "読み込みパラメータ",
    /* 426 */
    "Write Parameter" + "=" + "書き込みパラメータ",
    /* 427 */
    "Extract Parameter" + "=" + "抽出パラメータ",
    /* 428 */
    "Bad limitation value for tunnel" + "=" + "中継機能の中継数の上限指定が異常です。",
    /* 429 */
    "Thread Death" + "=" + "スレッドの強制終了",
    /* 430 */
    "File Object" + "=" + "オブジェクトファイル",
    /* 431 */
    "retry key" + "=" + "リトライ数",
    /* 432 */
    "Set RetryCount " + "=" + "リトライ回数の設定",
    /* 433 */
    "Wait for a request" + "=" + "要求受信待ち",
    /* 434 */
    "Server Socket" + "=" + "サーバーソケット",
    /* 435 */
    "Service Thread Start" + "=" + "サービススレッドの起動",
    /* 436 */
    "Register Thread Start" + "=" + "登録スレッドの起動",
    /* 437 */
    "Forward Thread Start" + "=" + "転送スレッドの起動",
    /* 438 */
    "Monitor Thread Start" + "=" + "監視スレッドの起動",
    /* 439 */
    "System Thread Start" + "=" + "システムスレッドの起動",
    /* 440 */
    "System Thread End" + "=" + "システムスレッドを停止しました。",
    /* 441 */
    "Monitor Thread End" + "=" + "監視スレッドを停止しました。",
    /* 442 */
    "Service Thread End" + "=" + "サービススレッドを停止しました。",
    /* 443 */
    "Register Thread End" + "=" + "登録スレッドを停止しました。",
    /* 444 */
    "Forward Thread End" + "=" + "転送スレッドを停止しました。",
    /* 445 */
    "Modifier type" + "=" + "変数情報数",
    /* 446 */
    "Item count" + "=" + "項目数",
    /* 447 */
    "Item" + "=" + "項目",
    /* 448 */
    "Value" + "=" + "値",
    /* 449 */
    "Param" + "=" + "パラメータ",
    /* 450 */
    "InputStream value" + "=" + "IntputStreamの値",
    /* 451 */
    "OutputStream value" + "=" + "OutputStreamの値",
    /* 452 */
    "RetryObjectInputStream" + "=" + "RetryObjectInputStreamを生成します。",
    /* 453 */
    "ObjectInputStream" + "=" + "ObjectInputStreamを生成します。",
    /* 454 */
    "ObjectOutputStream" + "=" + "ObjectOutputStreamを生成します。",
    /* 455 */
    "InputStream" + "=" + "InputStreamを生成します。",
    /* 456 */
    "OutputStream" + "=" + "OutputStreamを生成します。",
    /* 457 */
    "FileInputStream" + "=" + "FileInputStreamを生成します。",
    /* 458 */
    "FileOutputStream" + "=" + "FileOutputStreamを生成します。",
    /* 459 */
    "DataInputStream" + "=" + "DataInputStreamを生成します。",
    /* 460 */
    "DataOutputStream" + "=" + "DataOutputStreamを生成します。",
    /* 461 */
    "Thread system child" + "=" + "管理処理要求",
    /* 462 */
    "Thread register child" + "=" + "登録処理要求",
    /* 463 */
    "Thread connect child" + "=" + "実行処理要求",
    /* 464 */
    "Thread forward child" + "=" + "情報処理要求",
    /* 465 */
    "Refuse request table" + "=" + "実行要求拒否テーブル",
    /* 466 */
    "Refuse object table" + "=" + "登録要求拒否テーブル",
    /* 467 */
    "Refuse forward table" + "=" + "情報要求拒否テーブル",
    /* 468 */
    "Forward refuse forward connection" + "=" + "情報要求拒否",
    /* 469 */
    "Request refuse request connection" + "=" + "実行要求拒否",
    /* 470 */
    "Object refuse object connection" + "=" + "登録要求拒否",
    /* 471 */
    "Forward accept forward connection" + "=" + "情報要求受信",
    /* 472 */
    "Request accept request connection" + "=" + "実行要求受信",
    /* 473 */
    "Object accept object connection" + "=" + "登録要求受信",
    /* 474 */
    "Forward connection fail" + "=" + "接続異常",
    /* 475 */
    "Forward write string entry" + "=" + "転送情報テーブルの書き込み処理",
    /* 476 */
    "Forward write Forward Table" + "=" + "転送情報テーブルの書き込み処理",
    /* 477 */
    "Forward read Forward Table" + "=" + "転送情報テーブルの読み込み処理",
    /* 478 */
    "Forward read entry from socket" + "=" + "転送情報のソケットからの読み込み処理",
    /* 479 */
    "Forward read entry from file" + "=" + "転送情報のファイルからの読み込み処理",
    /* 480 */
    "Object is not serializable" + "=" + "変数がjava.io.Serializableインタフェースを実装していません。",
    /* 481 */
    "Forward Thread Type" + "=" + "転送スレッド",
    /* 482 */
    "System Thread Type" + "=" + "システムスレッド",
    /* 483 */
    "Unknown Thread Type" + "=" + "不明スレッド",
    /* 484 */
    "Service Thread Type" + "=" + "サービススレッド",
    /* 485 */
    "Monitor Thread Type" + "=" + "監視スレッド",
    /* 486 */
    "Thread Table is null" + "=" + "スレッドテーブルがNULLです。",
    /* 487 */
    "Forward illegal URI" + "=" + "転送情報処理で、不正なURIを検出しました。",
    /* 488 */
    "Forward hop count" + "=" + "転送情報処理、ホップ数",
    /* 489 */
    "Forward tunnel count" + "=" + "転送情報処理、トンネル数",
    /* 490 */
    "Forward path count" + "=" + "転送情報処理、パス数",
    /* 491 */
    "Send back Object" + "=" + "オブジェクトを返します。",
    /* 492 */
    "Switch back to System out" + "=" + "サービスのために変更されたシステムの標準出力先を戻しました。",
    /* 493 */
    "Switch System out for a service" + "=" + "サービスのためにシステムの標準出力先を変更しました。",
    /* 494 */
    "Socket Information" + "=" + "通信情報",
    /* 495 */
    "File path" + "=" + "ファイルのパス",
    /* 496 */
    "Current Directory" + "=" + "カレントディレクトリ",
    /* 497 */
    "Directory Path" + "=" + "ディレクトリのパス",
    /* 498 */
    "Object path" + "=" + "オブジェクトのパス",
    /* 499 */
    "Debug Value" + "=" + "デバッグレベル",
    /* 500 */
    "max thread " + "=" + "最大スレッド数",
    /* 501 */
    "initialization" + "=" + "初期化",
    /* 502 */
    "End" + "=" + "終了",
    /* 503 */
    "Assertion" + "=" + "異常診断",
    /* 504 */
    "Trace" + "=" + "トレース",
    /* 505 */
    "Make" + "=" + "生成",
    /* 506 */
    "Call" + "=" + "呼び出し",
    /* 507 */
    "request port not found." + "=" +
    "通信ポートの設定が見つかりません。" ,
    /* 508 */
    "Persistent directory not found" + "=" +
    "サービス保存ディレクトリが見つかりません。" ,
    /* 509 */
    "readVariable()" + "=" +
    "変数の読み込み処理" ,
    /* 510 */
    "Point" + "=" + "現在位置",
    /* 511 */
    "Count" + "=" + "カウント数",
    /* 512 */
    "Field count" + "=" + "フィールド数",
    /* 513 */
    "Index" + "=" + "インデックス",
    /* 514 */
    "Entry count" + "=" + "エントリ数",
    /* 515 */
    "Read Object" + "=" + "オブジェクトの読み込み",
    /* 516 */
    "Host Address" + "=" + "ホストアドレス",
    /* 517 */
    "Forward read entry from file" + "=" + "ファイルから読み込込まれたサービスエントリ",
    /* 518 */
    "Forward service entry number" + "=" + "転送サービス情報のエントリ数",
    /* 519 */
    "Forward list command" + "=" + "一覧表示要求を処理します。",
    /* 520 */
    "Forward send command" + "=" + "情報転送要求を処理します。",
    /* 521 */
    "Forward service is executed." + "=" + "転送されたサービスを実行します。",
    /* 522 */
    "Forward host address of request" + "=" + "要求元ホストアドレス",
    /* 523 */
    "Forward refuse table count" + "=" + "転送情報通信拒否テーブル。",
    /* 524 */
    "Forward Configured forwards entry" + "=" + "転送情報テーブルエントリの受信。",
    /* 525 */
    "Fail to operate Forward File" + "=" + "転送情報テーブルの読み込み処理に失敗しました。",
    /* 526 */
    "Make forward clients table" + "=" + "転送情報のクライアントテーブルを生成します。",
    /* 527 */
    "Make forward servers table" + "=" + "転送情報のサーバーテーブルを生成します。",
    /* 528 */
    "Transfer Parameter" + "=" + "パラメータ転送",
    /* 529 */
    "Parameter number" + "=" + "パラメータ数",
    /* 530 */
    "Parameter count error" + "=" + "パラメータ数が不一致です。",
    /* 531 */
    "Request port" + "=" + "サービスポート番号",
    /* 532 */
    "Forward empty ForwardClientTable" + "=" + "転送情報クライアントテーブルが空です。",
    /* 533 */
    "Forward empty ForwardServerTable" + "=" + "転送情報サーバーテーブルが空です。",
    /* 534 */
    "Forward write forward file" + "=" + "転送情報ファイルを書き込みます。",
    /* 535 */
    "Forward open forward file" + "=" + "転送情報ファイルをオープンします。",
    /* 536 */
    "Forward set service entry" + "=" +
    "転送情報テーブルのエントリ" ,
    /* 537 */
    "Read Forward Table" + "=" +
    "転送情報テーブルを読み込みます。" ,
    /* 538 */
    "Forward entry" + "=" +
    "転送情報エントリ" ,
    /* 539 */
    "Forward server count" + "=" +
    "転送情報カウント" ,
    /* 540 */
    "Register Object Server" + "=" +
    "オブジェクトサーバーの登録" ,
    /* 541 */
    "Bad Archive Name is specified in a registration request." + "=" +
    "誤ったアーカイブ名が要求されました。" ,
    /* 542 */
    "writeObjectTable at end of register()." + "=" +
    "サービステーブルの書き込み。" ,
    /* 543 */
    "Check ObjectTable Path" + "=" +
    "オブジェクトテーブルファイルの存在を調べます。" ,
    /* 544 */
    "Read Object Table" + "=" +
    "オブジェクトテーブルファイルを読み込みます。" ,
    /* 545 */
    "read table size" + "=" + "オブジェクトテーブルサイズ",
    /* 546 */
    "read table number" + "=" + "オブジェクトテーブル数",
    /* 547 */
    "File Name Error" + "=" + "ファイル名が異常です。",
    /* 548 */
    "Null command was received" + "=" + "nullコマンドを受信しました。",
    /* 549 */
    "Variable Value" + "=" + "変数値",
    /* 550 */
    "Variable Type" + "=" + "変数型",
    /* 551 */
    "Variable Name" + "=" + "変数名",
    /* 552 */
    "Command" + "=" + "コマンド",
    /* 553 */
    "Query String" + "=" + "パラメータ文字列",
    /* 554 */
    "Delete entry" + "=" + "エントリの削除処理",
    /* 555 */
    "Delete Parent" + "=" + "削除したファイルの親ディレクトリ",
    /* 556 */
    "Delete" + "=" + "ファイルの削除処理",
    /* 557 */
    "Service in invoke()" + "=" + "サービス実行のためにinvokeが呼び出されました。",
    /* 558 */
    "Service count of parameter" + "=" + "サービス実行のためのパラメータ数",
    /* 559 */
    "Specified Parameter" + "=" + "指定されたパラメータ",
    /* 560 */
    "Service local object not found" + "=" + "指定されたサービスは、ローカルに登録されていません。",
    /* 561 */
    "Result Object" + "=" + "返されるオブジェクト。",
    /* 562 */
    "Write Result Object" + "=" + "返されるオブジェクトの送信。",
    /* 563 */
    "Interface number" + "=" + "インタフェースの数",
    /* 564 */
    "Interface Class" + "=" + "インタフェースのクラス",
    /* 565 */
    "Method" + "=" + "メソッド",
    /* 566 */
    "Method Class" + "=" + "メソッドのクラス",
    /* 567 */
    "Return" + "=" + "処理を終了して戻ります。",
    /* 568 */
    "Return Value" + "=" + "戻り値",
    /* 569 */
    "Return Type" + "=" + "戻り値の型",
    /* 570 */
    "Thread Name" + "=" + "スレッド",
    /* 571 */
    "Object delete file" + "=" + "サービスファイルを削除",
    /* 572 */
    "Object delete variable file" + "=" + "サービスの変数ファイルを削除",
    /* 573 */
    "Service Thread" + "=" + "サービススレッドの開始",
    /* 574 */
    "Forward Thread" + "=" + "転送情報管理スレッドの開始",
    /* 575 */
    "Register Thread" + "=" + "登録スレッドの開始",
    /* 576 */
    "Main Thread" + "=" + "メインスレッドの開始",
    /* 577 */
    "Exception" + "=" + "例外が発生しました。",
    /* 578 */
    "ObjectServerException" + "=" + "例外を生成しました。",
    /* 579 */
    "Open current properties file" + "=" + "カレントディレクトリの下のoserv.propertiesファイルをオープンします。",
    /* 580 */
    "Not found properties file" + "=" + "プロパティファイルが見つかりませんでした。",
    /* 581 */
    "FileInputStream Exception" + "=" + "FileInputStream関数の中で例外が発生しました。",
    /* 582 */
    "read from ObjectInputStream" + "=" + "読み込み処理",
    /* 583 */
    "Object read content of the file" + "=" + "ファイルの内容の読み込み処理",
    /* 584 */
    "Variable file name" + "=" + "変数ファイルの名前",
    /* 585 */
    "ObjectInputStream" + "=" + "オブジェクト入力ストリーム",
    /* 586 */
    "ObjectOutputStream" + "=" + "オブジェクト出力ストリーム",
    /* 587 */
    "DataInputStream" + "=" + "データ入力ストリーム",
    /* 588 */
    "DataOutputStream" + "=" + "データ出力ストリーム",
    /* 589 */
    "FilterInputStream" + "=" + "フィルター入力ストリーム",
    /* 590 */
    "FilterOutputStream" + "=" + "フィルター出力ストリーム",
    /* 591 */
    "FileInputStream" + "=" + "ファイル入力ストリーム",
    /* 592 */
    "FileOutputStream" + "=" + "ファイル出力ストリーム",
    /* 593 */
    "BufferedInputStream" + "=" + "バッファ入力ストリーム",
    /* 594 */
    "BufferedOutputStream" + "=" + "バッファ出力ストリーム",
    /* 595 */
    "PrintStream" + "=" + "プリント出力ストリーム",
    /* 596 */
    "LineNumberInputStream" + "=" + "ライン番号入力ストリーム",
    /* 597 */
    "SequenceInputStream" + "=" + "シーケンス入力ストリーム",
    /* 598 */
    "PushbackInputStream" + "=" + "プッシュバック入力ストリーム",
    /* 599 */
    "library path" + "=" + "ライブラリパス",
    /* 600 */
    "library entry" + "=" + "ライブラリエントリ名",
    /* 601 */
    "Properties file" + "=" + "プロパティファイル",
    /* 602 */
    "Property" + "=" + "プロパティの名前",
    /* 603 */
    "Value" + "=" + "プロパティの値",
    /* 604 */
    "Object value" + "=" + "オブジェクトの値",
    /* 605 */
    "Error" + "=" + "エラー",
    /* 606 */
    "Type" + "=" + "型",
    /* 607 */
    "Forward services" + "=" + "転送サービス",
    /* 608 */
    "Service Name" + "=" + "サービス名",
    /* 609 */
    "Object Name" + "=" + "オブジェクト名",
    /* 610 */
    "Buffer Size" + "=" + "バッファサイズ",
    /* 611 */
    "List Size" + "=" + "リストサイズ",
    /* 612 */
    "Table Size" + "=" + "テーブルサイズ",
    /* 613 */
    "file length" + "=" + "ファイルサイズ",
    /* 614 */
    "Size" + "=" + "大きさ",
    /* 615 */
    "Field " + "=" + "変数名",
    /* 616 */
    "Table Name" + "=" + "テーブル名",
    /* 617 */
    "Host Name" + "=" + "ホスト名",
    /* 618 */
    "log start" + "=" + "ログの開始",
    /* 619 */
    "log" + "=" + "ログ",
    /* 620 */
    "URL path" + "=" + "URL 値",
    /* 621 */
    "Class Name" + "=" + "クラス名",
    /* 622 */
    "URL" + "=" + "ユニファイドリソースロケータ",
    /* 623 */
    "Socket Name" + "=" + "通信情報",
    /* 624 */
    "File Name" + "=" + "ファイル名",
    /* 625 */
    "Jar Name" + "=" + "Jar アーカイブファイル名",
    /* 626 */
    "Entry Name" + "=" + "エントリ名",
    /* 627 */
    "MATCH ENTRY" + "=" + "エントリが見つかりました。",
    /* 628 */
    "Execute" + "=" + "実行",
    /* 629 */
    "Configure" + "=" + "構成",
    /* 630 */
    "Back" + "=" + "呼び出しが終了しました。",
    /* 631 */
    "Create" + "=" + "生成",
    /* 632 */
    "not found." + "=" + "見つかりません。",
    /* 633 */
    "Request command" + "=" + "要求コマンド",
    /* 634 */
    "Make user file directory" + "=" + "サービスのためのディレクトリを作成します。",
    /* 635 */
    "Warnning : this creates directory " + "=" + "警告！　ディレクトリを生成します。",
    /* 636 */
    "Persistent Path" + "=" + "サービスの保存場所",
    /* 637 */
    "Forward service is own service" + "=" + "転送要求サービスは自分自身のサービスです。",
    /* 638 */
    "Forward reset request" + "=" + "転送要求のリセットサービス",
    /* 639 */
    "Forward reset true" + "=" + "転送要求はリセット要求です。",
    /* 640 */
    "Forward reset false" + "=" + "転送要求はリセット要求ではありません。",
    /* 641 */
    "Unmatch count!" + "=" + "カウントが一致しませんでした。",
    /* 642 */
    "Empty Object Array." + "=" + "オブジェクト配列が空です。",
    /* 643 */
    "writeObjectTable() in ObjectServer()." + "=" + "サービス情報テーブルを書き込みます。",
    /* 644 */
    "Return object is not serializable in ObjectServer()." + "=" + "戻り値のオブジェクトがSerializableではありません。",
    /* 645 */
    "IO error exception happened in ObjectServer()." + "=" + "入出力異常が発生しました。",
    /* 646 */
    "File not exist" + "=" + "ファイルが存在しませんでした。",
    /* 647 */
    "Class file name" + "=" + "クラスファイル名",
    /* 648 */
    "User Home" + "=" + "user.homeディレクトリ",
    /* 649 */
    "Hostname parameter error exception" + "=" + "ホスト名パラメータ例外が発生しました。",
    /* 650 */
    "welmerio.retry.count property's value is illegal in ObjectService()." + "=" + "welmerio.retry.countプロパティの値が異常です。",
    /* 651 */
    "Forward transfer request service" + "=" + "サービスへの要求転送。",
    /* 652 */
    "Switch System out for a service" + "=" + "サービス出力への切り替え",
    /* 653 */
    "Switch System out for a service" + "=" + "システム出力への切り替え",
    /* 654 */
    "\u0001" + "=" + "を",
    /* 655 */
    "\u0002" + "=" + "の",
    /* 656 */
    "\u0003" + "=" + "は"
    };

    public String [] format = new String [] {
    /* 1 */
    "Send back Object" + "=" + "2,1,0",
    /* 2 */
    "Jar file format error in ObjectTool()." + "=" + "0",
    /* 3 */
    "A target Host isn't configured in ObjectTool()." + "=" + "0,1",
    /* 4 */
    "illegal option was specified in ObjectTool()." + "=" + "0",
    /* 5 */
    "Execute" + "=" + "2,1,3," + "0",
    /* 6 */
    "End" + "=" + "2,1,3," + "0",
    /* 7 */
    "Call" + "=" + "2,1,3," + "0",
    /* 8 */
    "Make" + "=" + "2,1,3," + "0",
    /* 9 */
    "Create" + "=" + "2,1,3, " + "0",
    /* 10 */
    "Configure" + "=" + "2,3,4,5," + "0,1",
    /* 11 */
    "Object is not serializable" + "=" + "0",
    /* 12 */
    "Parameter error in DataClass()." + "=" + "0",
    /* 13 */
    "I/O error in DataClass()." + "=" + "0",
    /* 14 */
    "Return object is not serializable in ObjectServer()." + "=" + "0",
    /* 15 */
    "IO error exception happened in ObjectServer()." + "=" + "0",
    /* 16 */
    "Filename parameter is null in UserClassLoader()." + "=" + "0",
    /* 17 */
    "Classname parameter is null in UserClassLoader()." + "=" + "0"
    };
}
