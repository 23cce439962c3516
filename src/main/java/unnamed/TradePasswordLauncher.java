package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pelnotor.nicaifu.ui.trade_password.SHResetTradePasswordActivity;

/** Opens the trade-password reset screen for the verified phone number. */
public class TradePasswordLauncher {
    public static void start(Context context, String phoneNumber) {
        context.startActivity(new Intent(context, SHResetTradePasswordActivity.class).putExtra("phoneNumber", phoneNumber));
    }
}
