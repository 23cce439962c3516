/*
 * Resolves the app's channel code once and reports whether it matches one of a few fixed channel
 * IDs, comparing case-insensitively.
 */
package unnamed;

public class ChannelUtil {
    public static final String CHANNEL_ID_10085 = "ncf_10085";
    public static final String CHANNEL_ID_10043 = "ncf_10043";
    public static final String CHANNEL_ID_10044 = "ncf_10044";
    public static final String CHANNEL_ID_10045 = "ncf_10045";
    public static final String CHANNEL_ID_10055 = "ncf_10055";

    public static String channelCode;

    /**
     * Caches the first non-null value from AppInfoUtil.getChannel(); while that returns null, the
     * lookup is repeated on every call. Because channelCode is public, a value assigned to it
     * directly is returned instead.
     */
    public static String getChannelCode() {
        if(channelCode==null){
            channelCode=AppInfoUtil.getChannel();
        }
        return channelCode;
    }
    public static boolean isChannel10085(){
        String code=getChannelCode();
        // A null code yields false rather than an exception.
        return code!=null && code.compareToIgnoreCase(CHANNEL_ID_10085)==0;
    }
    public static boolean isChannel10045Or10055(){
        String code=getChannelCode();
        return code!=null &&(code.compareToIgnoreCase(CHANNEL_ID_10045)==0 || code.compareToIgnoreCase(CHANNEL_ID_10055)==0);
    }
    public static boolean isChannel10043(){
        String code=getChannelCode();
        return code!=null && code.compareToIgnoreCase(CHANNEL_ID_10043)==0;
    }
    public static boolean isChannel10044(){
        String code=getChannelCode();
        return code!=null && code.compareToIgnoreCase(CHANNEL_ID_10044)==0;
    }
}
