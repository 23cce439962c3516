/*
 * Html.TagHandler that turns strike, s and del tags into StrikethroughSpan and ncf_link tags into
 * LinkSpan. An opening tag sets a zero-length SPAN_INCLUSIVE_INCLUSIVE marker at the end of the
 * output, and the inclusive flags let it grow as the parser appends the tag's text. A closing tag
 * finds the most recent inclusive marker of that type, removes it and sets an exclusive span over
 * the text it covered. For links, the opening tag also copies the element's attributes into the
 * shared attributes map by reflection.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.XMLReader;

public class StrikethroughTagHandler implements Html.TagHandler{

    /**
     * "strike" is matched ignoring case; "s" and "del" must match exactly.
     */
    public static final String TAG_STRIKE = "strike";
    public static final String TAG_S = "s";
    public static final String TAG_DEL = "del";

//    自定义标签
    public static final String TAG_CUSTOM_LINK = "ncf_link";
    
    /**
     * Reused for every link tag: it is cleared and refilled when a link opens and passed to the
     * LinkSpan created when it closes.
     */
    public Map<String, String> attributes = new HashMap<>();

    public static Object getLastSpan(Spanned text, Class kind) {
        /*
         * This knows that the last returned object from getSpans() will be the most recently added.
         */
        Object[] spans = text.getSpans(0, text.length(), kind);

        // Returns null when there is no span of this kind; otherwise it returns the last element
        // from getSpans.
        if (spans.length == 0) {
            return null;
        }

        return spans[spans.length - 1];
    }

    /**
     * Walks from the end backwards and returns the last span of this type whose flags are exactly
     * SPAN_INCLUSIVE_INCLUSIVE, which is the open marker; null when there is none.
     */
    public final Object findInclusiveSpan(Editable output, Class mark) {
        Object[] objs = output.getSpans(0, output.length(), mark);
        if (objs.length == 0) {
            return null;
        }
        for (int i = objs.length; i > 0; i--) {
            if (output.getSpanFlags(objs[i - 1]) == Spannable.SPAN_INCLUSIVE_INCLUSIVE) {
                return objs[i - 1];
            }
        }
        return null;
    }

    // 开始标签时记录属性，结束标签时把链接 Span 设置到标签包裹的文字上
    public final void handleLinkTag(boolean opening, Editable output, XMLReader xmlReader) {
        int len = output.length();

        if (opening) {
            collectAttributes( output, xmlReader);
        } else {

            Object tmpObj = findInclusiveSpan(output, LinkSpan.class);
            int start = output.getSpanStart(tmpObj);

            output.removeSpan(tmpObj);

            // A marker still at the current length wrapped no text, so no LinkSpan is set.
            // Example: a marker at 5 with length 9 gives a link span over 5..9.
            if (start != len) {
                output.setSpan(new LinkSpan(attributes), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public final void handleStrikeTag(boolean opening, Editable text) {
        int len = text.length();
        if (opening) {
            // A zero-length inclusive marker at the end; text appended inside the tag stretches
            // it.
            text.setSpan(new StrikethroughSpan(), len, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            Object obj = findInclusiveSpan(text, StrikethroughSpan.class);
            int where = text.getSpanStart(obj);

            text.removeSpan(obj);

            // Empty tags add no strikethrough; otherwise the exclusive span stops text added later
            // from inheriting it.
            if (where != len) {
                text.setSpan(new StrikethroughSpan(), where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public void collectAttributes(final Editable output, final XMLReader xmlReader) {

        try {

            int len = output.length();
            output.setSpan(new LinkSpan(attributes), len, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // 清理 map
            attributes.clear();

            // 通过反射读取解析器当前元素的属性（名称与值）
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            // The chain reads the reader's theNewElement, then its theAtts, then that object's
            // data array and length field.
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int attributeCount = (Integer) lengthField.get(atts);

            // data holds five strings per attribute, and slots 1 and 4 of each group are stored as
            // name and value. Example: the second attribute uses data[6] and data[9].
            for(int i = 0; i < attributeCount; ++i) {
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }

        } catch (NoSuchFieldException e) {
            // A failed field lookup or access only prints the trace; the marker is already set, so
            // the closing tag still creates a LinkSpan, with the attributes left empty by the
            // earlier clear.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //处理删除线标签与自定义的链接标签
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        // Any other tag is ignored here.
        if (tag.equalsIgnoreCase(TAG_STRIKE) ||
                tag.equals(TAG_S) ||
                tag.equals(TAG_DEL)) {

            handleStrikeTag(opening, output);
        } else if (tag.equalsIgnoreCase(TAG_CUSTOM_LINK)) {
            handleLinkTag(opening, output, xmlReader);
        }

    }
}
