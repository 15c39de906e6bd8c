/*
 * FileInputStream over a jar to be registered that also remembers a class path string and can
 * report the file's size. Only the two constructors that take a class name store it. length
 * returns ERROR_LENGTH (-1) whenever no class path was stored; otherwise it asks the File for its
 * size, which is 0 for a missing file.
 */
package welmerio;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
Class RegistrationInputStream

登録するjarファイルを読み込むFileInputStream。
クラスパスとファイル長を保持する。

*/
public class RegistrationInputStream extends FileInputStream{
	String file_name;
	File file_data;
	String file_class = null;
	FileDescriptor file_descriptor;
	public static final long ERROR_LENGTH = -1;
	/**
	Constructor:ファイルが存在しない場合FileNotFoundExceptionを投げる。
	*/
	public RegistrationInputStream(String jarname) throws FileNotFoundException{
		super(jarname);
		file_class = null;
	}

	/**
	Constructor:ファイルが存在しない場合FileNotFoundExceptionを投げる。
	*/
	public RegistrationInputStream(String jarname, String classname) throws FileNotFoundException{
		super(jarname);
		file_name = jarname;
		file_class = classname;
		
		if(jarname == null){
			file_class = null;
			return ;
		}
		
		file_data = new File(jarname);
	}

	public RegistrationInputStream(File file) throws FileNotFoundException{
		super(file);
		file_class = null;
	}

	public RegistrationInputStream(File file, String classname) throws FileNotFoundException{
		super(file);

		if(file == null){
			file_name = null;
			file_class = null;
			return ;
		}

		file_class = classname;
		file_data = file;
		file_name = file.getPath();
	}

	public RegistrationInputStream(FileDescriptor fd) throws FileNotFoundException{
		super(fd);
		file_class = null;
	}

	public long length(){
		if(file_class == null) return ERROR_LENGTH;

		// file_data is set only by the constructors taking a class name, which is why length
		// checks file_class first.
		return file_data.length();
	}

	public String getClassPath(){
		return file_class;
	}
}
