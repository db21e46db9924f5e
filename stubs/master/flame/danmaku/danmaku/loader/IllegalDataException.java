// Stand-in for DanmakuFlameMaster (master.flame.danmaku), written for this app: only the members the app calls.
package master.flame.danmaku.danmaku.loader;

public class IllegalDataException extends Exception {

    public IllegalDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
