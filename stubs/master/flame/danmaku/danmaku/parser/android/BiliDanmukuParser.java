// Stand-in for DanmakuFlameMaster (master.flame.danmaku), written for this app: only the members the app calls.
package master.flame.danmaku.danmaku.parser.android;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Parses the Bilibili comment XML, {@code <i><d p="time,type,size,color,...">text</d></i>}:
 * time in seconds, type a BaseDanmaku.TYPE_* number, size the text size, color a decimal RGB.
 */
public class BiliDanmukuParser extends BaseDanmakuParser {

    @Override
    protected IDanmakus parse() {
        Danmakus result = new Danmakus();
        if (mDataSource == null || !(mDataSource.data() instanceof InputStream)) {
            return result;
        }
        InputStream in = (InputStream) mDataSource.data();
        try {
            XmlPullParser xml = Xml.newPullParser();
            xml.setInput(in, "UTF-8");
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlPullParser.START_TAG || !"d".equals(xml.getName())) {
                    continue;
                }
                String[] p = xml.getAttributeValue(null, "p").split(",");
                BaseDanmaku item = new BaseDanmaku(Integer.parseInt(p[1].trim()));
                item.time = (long) (Float.parseFloat(p[0].trim()) * 1000);
                // The size is taken as written; the library scales it by the display density from
                // mDisp.
                item.textSize = Float.parseFloat(p[2].trim());
                item.textColor = (int) (Long.parseLong(p[3].trim()) | 0xFF000000L);
                item.text = xml.nextText();
                result.addItem(item);
            }
        } catch (XmlPullParserException | IOException e) {
            // Keeps what was read before the fault.
        }
        return result;
    }
}
