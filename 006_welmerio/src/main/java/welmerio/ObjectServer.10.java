package welmerio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.StringTokenizer;

public class ObjectServer extends RegisterServer implements Serializable {
    private static String persistent_path = null;
    private static String transient_path = null;
    private static String user_path = null;
    private URI[] forward_service_table = new URI[0];
    private int forward_service_count = 0;
    private static boolean user_debug = false;

        private Object invoke(String parm1, String oname, RetryObjectInputStream rois, ObjectOutputStream oos) throws Exception {

        /* 
         * check the specified parameter.
         *
         */

        String persParam1 = null;

        ObjectTable ot = null;
        new NetworkObject();

            printKeyMessage(396, 396, 2, LogMessage.SERVER_LOG_INVOKE_REQUEST);
        if (oname == null || oname.length() == 0) {
            throw new ObjectServerException(getUserOutputMessage(353, 353, "Command parameter is null in ObjectServer()."));
        }
        if (rois == null) {
            throw new ObjectServerException(getUserOutputMessage(196, 196, "Input stream parameter is null in ObjectServer()."));
            }

        printVariableMessage(397, 397, 4, "Service in invoke()", oname);

            printVariableMessage(398, 398, 2, "Service in invoke()", oname);

        /* mark empty fields so that the tokenizer keeps them. */
        String pname = replace(oname,"//","/ /");
        String cmd = String.valueOf(pname.charAt(pname.length()-1));
        if (cmd.compareTo("/") == 0) {
          pname = pname.concat(" ");
        }
        StringTokenizer st = new StringTokenizer(pname,"/");
        int cnt = st.countTokens();

            printVariableMessage(399, 399, 8, "Service count of parameter", String.valueOf(cnt));

        String[] splitarray = new String[cnt];

        int i = 0;
        while(st.hasMoreTokens()) {
           splitarray[i] = st.nextToken();
           if (splitarray[i].compareTo(" ") == 0) {
             splitarray[i] = null;
           }
           i++;
         }
          printVariableMessage(400, 400, 8, "Specified Parameter", String.valueOf(splitarray.length));
         for(int ii = 0; ii < splitarray.length; ii++) {
           if (splitarray[ii] != null) {
            printVariableMessage(401, 401, 8, "Param", replace(splitarray[ii],"_","."), " ", String.valueOf(ii));
           } else {
            printVariableMessage(401, 401, 8, "Param", "null", " ", String.valueOf(ii));
           }
         }
        String mname = (String)splitarray[2];
        user_debug = false;
        int position = mname.lastIndexOf("DEBUG");
        if (position > 0) {
          user_debug = true;
          String output = mname.substring(0, position);
          mname = output;
        }
        String sname = (String)splitarray[0];
        String fname = sname;
        position = fname.lastIndexOf(".");

        if (position >= 0 && position < fname.length()-1) {
          fname.substring(position+1);
        }

        Exception oe = null;

        boolean object_found = false;
        String tname = null;
        if (parm1.compareTo("Persistent") == 0) {
            tname= sname + "." + "jar";
            try {
                              operateObjectTable
                                  (ObjectTable.SEARCH_OBJECT_TABLE, sname, null);
                              object_found = true;
                              } catch (Exception e1) {
            printExceptionMessage("invoke", 0, e1);
                              }
        } else {
           tname = sname + getThreadId(Thread.currentThread().getName()) +
                    "." + "jar";
           object_found = true;
        }
        if (object_found == true) {
            String soname = null;
            if (parm1.compareTo("Persistent") == 0) {
              soname = convertFilenameToFilepath(persistent_path, tname);
            } else {
              soname = convertFilenameToFilepath(transient_path, tname);
            }
            String sofullname = soname;
            soname = new String("jar:file:" + soname + "!/");

            printVariableMessage(402, 402, 4, "File Name", soname);

            URL url = null;
            try{
                url = new URL(soname);
            } catch (Exception ee) {
                printExceptionMessage("invoke", 0, ee);
                throw getObjectServerException("Exception happends in <init> in URL.",
                "Exception happends in <init> in URL.");
            }
            URL urlarray[] = {url};
            URLClassLoader ul = new URLClassLoader(urlarray);

            printVariableMessage(404, 404, 4, "URL", url.toString());
            printVariableMessage(405, 405, 4, "ClassLoader", ul.toString());

            if (getContextClassLoader() != null) {

                printVariableMessage(403, 403, 4, "ClassLoader", getContextClassLoader().toString());
                } else {

                printVariableMessage(403, 403, 4, "ClassLoader", "null");
                }

            ClassLoader cc = getContextClassLoader();
            setContextClassLoader(ul);
            UserClassLoader ucl = new UserClassLoader();
            ucl.setMessageResource(getMessageResource());
            Class c = null;
            try {
                c = ucl.readUserClass(sofullname, sname);
            } catch(Exception e) {
                printExceptionMessage("invoke", 0, e);
                throw e;
            }
            if (c == null)  {
                ObjectServerException cnfe = getObjectServerException("ClassNotFound Exception happends in forName in Class.",
                "ClassNotFound Exception happends in forName in Class.");
            printExceptionMessage("invoke", 0, cnfe);
                throw cnfe;
            }
            /*
             * load the method call classes into the user class loader.
             *
             */
            Class mc = null;
            try {
                ucl.getSpecifiedClass("welmerio.ObjectOutputManager", ObjectOutputManagerData.getClassData());
                ucl.getSpecifiedClass("welmerio.ObjectInputManager", ObjectInputManagerData.getClassData());
                ucl.getSpecifiedClass("welmerio.CallMethodInvoke", CallMethodInvokeData.getClassData());
                ucl.getSpecifiedClass("welmerio.CallMethodTransfer", CallMethodTransferData.getClassData());
                mc = ucl.getSpecifiedClass("welmerio.CallMethod", CallMethodData.getClassData());
            } catch (Exception mce1) {
            printExceptionMessage("invoke", 0, mce1);
                  throw mce1;
            }

            CallMethodWrapper mWrapper = null;
            try {
               mWrapper = new CallMethodWrapper(mc);
               mWrapper.setMessageResource(getMessageResource());
               if (getDebug() > 0) {
                  mWrapper.setDebug(getDebug());
                  mWrapper.setLogStream(getLogStream());
               }
            } catch (Exception vwe1) {
                  printExceptionMessage("invoke", 0, vwe1);
                  throw vwe1;
            }

            /*
             * load the variable classes into the user class loader.
             *
             */

            Class voutwvc = null;
            Class vlocrvc = null;
            try {
                ucl.getSpecifiedClass("welmerio.BaseVariable", BaseVariableData.getClassData());
                voutwvc = ucl.getSpecifiedClass("welmerio.WriteVariable", WriteVariableData.getClassData());
            } catch (Exception vce1) {
                  printExceptionMessage("invoke", 0, vce1);
                  throw vce1;
            }

            WriteVariableWrapper vWrapper = null;
            try {
               vWrapper = new WriteVariableWrapper(voutwvc);
               vWrapper.setMessageResource(getMessageResource());
               if (getDebug() > 0) {
                   vWrapper.setDebug(getDebug());
                   vWrapper.setLogStream(getLogStream());
               }
            } catch (Exception vwe1) {
                  printExceptionMessage("invoke", 0, vwe1);
                  throw vwe1;
            }

            try {
                vlocrvc = ucl.getSpecifiedClass("welmerio.ReadVariable", ReadVariableData.getClassData());
            } catch (Exception vce1) {
                  printExceptionMessage("invoke", 0, vce1);
                  throw vce1;
            }

            ReadVariableWrapper rWrapper = null;
            try {
                rWrapper = new ReadVariableWrapper(vlocrvc);
                rWrapper.setMessageResource(getMessageResource());
                if (getDebug() > 0) {
                    rWrapper.setDebug(getDebug());
                    rWrapper.setLogStream(getLogStream());
                }
            } catch (Exception vre1) {
                  printExceptionMessage("invoke", 0, vre1);
                  throw vre1;
            }

            Object cobj = null;
            try {
               cobj = c.newInstance();
            } catch (Exception cie1) {
            printExceptionMessage("invoke", 0, cie1);
                throw getObjectServerException("Exception happends in newInstance in Class.",
                "Exception happends in newInstance in Class.");
            }

            if (c.getName().compareTo(splitarray[0]) != 0) {

                printVariableMessage(406, 406, 4, "Class Name", c.getName());

                throw new ObjectServerException(getUserOutputMessage(308, 308, "Parameter error in ObjectServer()."));
            }
            Class[] inf = null;
            inf = c.getInterfaces();
               printVariableMessage(407, 407, 8, "Interface number", String.valueOf(inf.length));
            for(int ii = 0; ii < inf.length; ii++) {
              if ((inf[ii].getName()).compareTo(splitarray[1]) != 0) {

                printVariableMessage(408, 408, 8, "Interface Class", inf[ii].getName());
                continue;
              }
              printVariableMessage(409, 409, 8, "Interface Class", inf[ii].getName());
              Method meth[] = null;
              try {
                 meth = inf[ii].getMethods();
              } catch (Exception me2) {
            printExceptionMessage("executeWelmeRio", 0, me2);
                  throw getObjectServerException("Exception happends in getMethods() in Class.",
                  "Exception happends in getMethods() in Class.");
              }

              for(int iii = 0; iii < meth.length; iii++) {
                if (meth[iii].getName().compareTo(mname) == 0) {
                  printDebugMessage(8, getFormattedOutputMessage(411, "Return Type", getOutputMessage(411, "Return Type"), " ", meth[iii].getReturnType().getName(), " ", splitarray[3]));
                  if ((VariableType.convert(meth[iii].getReturnType().getName())).compareTo(splitarray[3]) == 0) {

                  /*
                   * check parameter types.
                   *
                   */
                  StringTokenizer stcnt1 = null;
                  if ((splitarray.length >= 5) && (splitarray[4] != null) &&
                       (splitarray[4].compareTo(" ") != 0)) {
                      Class[] partyp = meth[iii].getParameterTypes();
                      stcnt1 = new StringTokenizer(splitarray[4],",");
                      if (partyp != null && partyp.length != stcnt1.countTokens()) {
                        printDebugMessage(8, getFormattedOutputMessage(412, "Parameter count error", getOutputMessage(412, "Parameter count error"), " ", String.valueOf(partyp.length), " ", String.valueOf(stcnt1.countTokens())));
                        continue;
                    }
                    int iiii = 0;
                    while (stcnt1.hasMoreTokens()) {
                        String pantyp = null;
                        String pntk = stcnt1.nextToken();
                        printDebugMessage(4, getFormattedOutputMessage(680, "Param", getOutputMessage(680, "Param"), " ", pntk, " ", partyp[iiii].getName()));
                          try {
                              pantyp = VariableType.convert(partyp[iiii].getName());
                          } catch (Exception cc2) {
                              printExceptionMessage("invoke", 0, cc2);
                              break;
                          }
                          if (pntk.compareTo(pantyp) != 0) {
                              break;
                          }
                          iiii++;
                    }

                    if (iiii < partyp.length) {
                        printDebugMessage(4, getFormattedOutputMessage(414, "Parameter count error", getOutputMessage(414, "Parameter count error"), " ", String.valueOf(iiii), " ", String.valueOf(partyp.length)));
                        continue;
                    }
                  }

                  /*
                   * check exception types.
                   *
                   */

                  Class[] exctyp = meth[iii].getExceptionTypes();
                  if ((splitarray.length >= 6) && splitarray[5] != null &&
                       splitarray[5].compareTo(" ") != 0) {
                      stcnt1 = new StringTokenizer(splitarray[5], ",");
                      if (exctyp.length != stcnt1.countTokens()) {
                          printDebugMessage(4, getFormattedOutputMessage(415, "Exception count error", getOutputMessage(415, "Exception count error"), " ", String.valueOf(exctyp.length), " ", String.valueOf(stcnt1.countTokens())));
                          continue;
                      }
                      int iiii;
                      for(iiii = 0; stcnt1.hasMoreTokens() &&
                              stcnt1.nextToken().compareTo(exctyp[iiii].getName()) == 0; iiii++) {
                      }
                      if (iiii < exctyp.length) {
                          printDebugMessage(4, getFormattedOutputMessage(417, "Exception count error", getOutputMessage(417, "Exception count error"), " ", String.valueOf(iiii), " ", String.valueOf(exctyp.length)));
                          continue;
                        }
                      }

                    /* method information is OK. */

                      Class[] parray = null;
                      parray = meth[iii].getParameterTypes();

                          printVariableMessage(633, 633, 4, "Parameter number", String.valueOf(parray.length));

                      /*
                       * Support persistent in addition to none persistent!!
                       *
                      **/

                      String home = null;

                      if (parm1.compareTo("Persistent") == 0) { /*
                                                           * persistent space.
                                                           */
                              boolean check_thread = false;
                              try {
                                      ot = operateObjectTable
                                          (ObjectTable.SEARCH_OBJECT_TABLE, sname, null);
                                      check_thread = true;
                                         } catch (Exception e1) {
                            printExceptionMessage("invoke", 0, e1);
                                         }
                              if (check_thread == true && ot.getType(0).compareTo(ThreadTable.SERIALIZABLE_SERVICE) == 0) {
                                  home = user_path + File.separator + sname;
                              } else {
                                  home = user_path + File.separator + sname
                                      + getThreadId(Thread.currentThread().getName());
                              }
                      } else {
                     home = user_path + File.separator +
                        convertFilenameToFilepath(transient_path, sname);
                    }

                        /*
                         * create the directory. if no directory exists.
                        **/

                        File dir1 = new File(home);
                        if (dir1.exists() == false) {
                            dir1.mkdir();
                        }

                            printLogCallMessage("setProperty()", " ", home);

                    try {
                        System.clearProperty("user.dir");
                        System.setProperty("user.dir", home);
                    } catch(Exception e3) {
            printExceptionMessage("invoke", 0, e3);
                        oe = new ObjectServerException(e3);
                        break;
                    }

                          if (parray.length > 0) {
                              ArgumentInputStream mic = null;
                              try {
                               mic = new ArgumentInputStream(rois);
                               mic.setPersistentPath(home);
                               mic.setMessageResource(getMessageResource());
                               mWrapper.setMethod(meth[iii]);
                                  } catch (Exception mie1) {
                            printExceptionMessage("invoke", 0, mie1);
                                      oe = new ObjectServerException(mie1);
                                      break;
                                  }

                        printVariableMessage(420, 420, 4, "Object Name", mic.toString());
                            printVariableMessage(421, 421, 8, "Object Name", String.valueOf(getDebug()));


                          if (getDebug() > 4 && getLogStream() != null) {
                                 mic.setLogStream(getLogStream());
                                 mic.setDebug(getDebug());
                             }

                          printLogCallMessage("setRetryCount()");
                          mic.setRetryCount(getRetryCount());

                          for(int ii3 = 0; ii3 < parray.length; ii3++) {

                                printVariableMessage(91, 91, 8, "Param", parray[ii3].getName());
                              try {
                                      mic.nextArgument(parray[ii3].getName());
                                      setParameter(cobj, parray[ii3].getName(), ii3, mWrapper, mic);
                              } catch (Exception oie1) {
                                  oe = new ObjectServerException(oie1);
                                  break;
                              }
                          }
                          if (oe != null) {
                              break;
                          }
                          } else {
                          printKeyMessage(428, 428, 4, "Empty Object Array.");
                          mWrapper.setMethod(meth[iii]);
                      }

                                       /* check parameter as ReadVariable Function. */
                      ot = null;
                      boolean read_flag = false;
                      try {
                         ot = operateObjectTable
                                      (ObjectTable.SEARCH_OBJECT_TABLE, sname, null);
                         read_flag = true;
                      } catch (Exception e1) {
            printExceptionMessage("invoke", 0, e1);
                      }
                  if (parm1.compareTo("Persistent") == 0 ||
                      (read_flag == true && ot.getType(0).compareTo(ThreadTable.PARALLEL_SERVICE) != 0)) {

                          persParam1 = convertFilenameToFilepath
                           (persistent_path, sname + "." + "var");
                          printVariableMessage(430, 430, 4, "Variable file name", persParam1);
                          try {
                              rWrapper.readVariable(persParam1, c, cobj);
                              printEndMessage(4, getOutputMessage(261, "readVariable()"));
                          } catch (Exception rwe1) { /* error. */
                            printExceptionMessage("invoke", 0, rwe1);
                              oe = new ObjectServerException(rwe1);

                          }
                        } /* END READ_VAR */

                          if (oe != null) {
                                /* error is detected in readVariable. */
                              break;
                          }

                /* do the method. */
                      /*
                       * set security manager based on the SERVER.
                       *
                       */
                      SecurityManager sm1 = System.getSecurityManager();

                      ObjectServerSecurityManager sm = new ObjectServerSecurityManager(home);
                      /* set security manager. */
                      System.setSecurityManager(sm);
                      sm.toUserMode();
                          printVariableMessage(109, 109, 8, "Method", meth[iii].getName());

                      Object rbo;
                      try {

                    if (user_debug == true) {
                    /* serialize the name of the return type. */
                        ByteArrayOutputStream baos0 = new ByteArrayOutputStream();
                        new ObjectOutputStream(baos0)
                            .writeObject(meth[iii].getReturnType().getName());
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        PrintStream baoutprint = new PrintStream(baos);
                                   PrintStream rsystem = System.out;
                                   PrintStream rerr = System.err;

                            System.out.flush();
                            System.err.flush();

                                printKeyMessage(434, 434, 4, "Switch System out for a service");
                          mWrapper.invoke(cobj);
                        deleteInputStream(mWrapper);
                        rbo = getNetworkObject(cobj, meth[iii].getReturnType().getName(), mWrapper);

                            System.out.flush();
                            System.err.flush();

                                printKeyMessage(435, 435, 4, "Switch back to System out");

                                String outstr = baoutprint.toString();
                                String rboable = baos0.toString();
                                String rbolen = String.valueOf(rboable.length());
                                if (outstr == null) {
                                    outstr = new String("");
                                }
                                String okreturn = new String
                                     ("DEBUG RETURN:" + rbolen + ":" + rboable
                                     + ":" + outstr);
                        new ObjectServerException(okreturn);

                    } else {
                        NullOutputStream baos = new NullOutputStream();

                        new PrintStream(baos);
                                PrintStream rsystem = System.out;
                                PrintStream rerr = System.err;

                            System.out.flush();
                            System.err.flush();

                          mWrapper.invoke(cobj);
                        deleteInputStream(mWrapper);
                        rbo = getNetworkObject(cobj, meth[iii].getReturnType().getName(), mWrapper);

                            System.out.flush();
                            System.err.flush();
                       }
                     } catch (Exception rwe2) {
                        deleteInputStream(mWrapper);
                        sm.toSuperMode();
                        System.setSecurityManager(sm1);
                        //restore data
                        System.clearProperty("user.dir");
                        if (cc != null) {
                            setContextClassLoader(cc);
                            cc = null;
                        }
            printExceptionMessage("invoke", 0, rwe2);
                        oe = rwe2;
                        break;
                      }
                      sm.toSuperMode();
                      System.setSecurityManager(sm1);
                      System.clearProperty("user.dir");
                      /* WRITE_VAR. */
                  if (parm1.compareTo("Persistent") == 0 ||
                      (read_flag == true && ot.getType(0).compareTo(ThreadTable.PARALLEL_SERVICE) != 0)) {
                                printLogCallMessage("writeVariable() ");

                            try {
                                vWrapper.writeVariable(persParam1, c, cobj);
                            } catch (Exception vwe1) {
                printExceptionMessage("invoke", 0, vwe1);
                                File file1 = new File(persParam1);
                                if (file1.exists()) {
                                   printVariableMessage(483, 483, 4, "Delete", persParam1);
                    file1.delete();
                }
                            }


                                printEndMessage(4, "writeVariable() ");
                              }

                    if (rbo != null) {
                        try {
                            writeOutputStreams(mWrapper, oos);
                        } catch (Exception ee) {
                            NetworkObject no1 = new NetworkObject();
                            no1.set(ee);
                            rbo = no1;
                        }
                      try {
                                writeReturn(rbo, oos);
                            rbo = null;
                            } catch (Exception swe1) {
                                if (cc != null) {
                                    setContextClassLoader(cc);
                                    cc = null;
                                }
                                throw swe1;
                            }
                      }
                    if (cc != null) {
                        setContextClassLoader(cc);
                    }
                    if (mWrapper != null) {
                        try {
                            clearOutputStreams(mWrapper);
                        } catch (Exception sioe) {
                            throw sioe;
                        }
                    }

                    if (dir1.exists() && read_flag == true && ot.getType(0).compareTo(ThreadTable.SERIALIZABLE_SERVICE) != 0) {
                      deleteDirectoryFile(dir1);
                    }
                    return rbo;
                  } /* if */
              /* check return value. */
                  printDebugMessage(8, getFormattedOutputMessage(679, "Return Type", getOutputMessage(679, "Return Type"), " ", meth[iii].getReturnType().getName(), " ", splitarray[3]));
                }
               } /* for iii */

        break;
      } /* for ii */
      if (oe != null) {
        /* clean objects. */
        if (mWrapper != null) {
          try {
              clearOutputStreams(mWrapper);
          } catch (Exception sioe) {
              throw sioe;
          }
        }
                 if (oe != null && oe instanceof Exception) {
                     throw (Exception)oe;
                 }
      }
        }

           printVariableMessage(452, 452, 4, "Service local object not found", sname);
        for(int j = 0; j < forward_service_count; j++) {
          URI luri = forward_service_table[j];
          String oname1 = null;
          oname1 = getForwardService(luri);

                   printDebugMessage(8, getFormattedOutputMessage(453, "Forward services", getOutputMessage(453, "Forward services"), " ", oname1, " ", sname));
          if (oname1.compareTo(sname)  == 0) {
            try {
              return transferService(luri, oname, rois, oos);
            } catch (Exception ee) {
              printExceptionMessage("invoke", 0, ee);
              if (oe == null) {
                oe = ee;
              }
            }
          }
        }

                 if (oe != null && oe instanceof Exception) {
                     throw (Exception)oe;
                 }
    return new ObjectServerServiceUnavailableException
               (getUserOutputMessage(195, 195, "Service not available : Please check if service is registered."));
  }
}
