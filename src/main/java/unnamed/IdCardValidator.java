package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks an 18-character resident ID number (lower case 'x' as the check character): form,
 * birth date and the ISO 7064 MOD 11-2 check character. Gives the error to show, or "" if valid.
 */
public class IdCardValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10x98765432";

    public static String validate(String id) {
        if (id == null || !id.matches("\\d{17}[\\dx]")) {
            return "身份证号码格式有误，请检查并重新输入";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            Date birth = format.parse(id.substring(6, 14));
            if (birth.after(new Date())) {
                return "身份证号码出生日期有误";
            }
        } catch (ParseException e) {
            return "身份证号码出生日期有误";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECKS.charAt(sum % 11) == id.charAt(17) ? "" : "身份证号码校验位有误";
    }
}
