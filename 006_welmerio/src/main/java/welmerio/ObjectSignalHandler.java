/*
 * Signal handler whose handle method does nothing, dropping each signal.
 */
package welmerio;

import sun.misc.Signal;
import sun.misc.SignalHandler;

class ObjectSignalHandler implements SignalHandler {

    public void handle(Signal signal) {
        /* signal is ignored */
    }
}
