/*
 * Opens the system dialer in two ways. showCustomerServiceDialog saves the number in a static
 * field and shows a confirm dialog whose OK button calls callStoredNumber. callStoredNumber strips
 * dashes, builds a tel: URI and starts ACTION_DIAL only when some activity can handle it. dial
 * passes its argument to Uri.parse unchanged and ignores any exception from starting the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelnotor.nicaifu.ui.view.dialog.TitleOkCancelDialog;

public class PhoneDialer {
	public static String phoneNumber;

	public static void dial(Context context, String number) {
		try {
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse(number));
			context.startActivity(intent);
		} catch (Exception ex) {}
	}

	/**
	 * 拨打 已保存的客服号码
	 */
	public static void callStoredNumber(Context context) {
		if (phoneNumber == null) {
			return;
		}
		// Example: "12-34" becomes the URI "tel:1234".
		final String nongDeedPhone = phoneNumber.replaceAll("-", "");
		Intent phoneInfo = new Intent(Intent.ACTION_DIAL);
		phoneInfo.setData(Uri.parse("tel:" + nongDeedPhone));
		if (phoneInfo.resolveActivity(context.getPackageManager()) != null) {
			context.startActivity(phoneInfo);
		}
	}

	public static void showCustomerServiceDialog(final Context context,
			String phoneNumber, String servicePhoneTips) {

		// The number is kept in a static field, so a later dialog overwrites what an earlier
		// dialog's OK button would dial.
		PhoneDialer.phoneNumber = phoneNumber;

		TitleOkCancelDialog customerServiceDialog = new TitleOkCancelDialog(
				context);
		customerServiceDialog.setTopTips("客服电话");
		customerServiceDialog.setText(phoneNumber + "\n" + servicePhoneTips);
		customerServiceDialog.setButtonTexts("下次再说", "拨打电话");
		customerServiceDialog.show();
		customerServiceDialog
				.setListener(new TitleOkCancelDialog.ConfirmListener() {
					@Override
					public void onOk() {
						PhoneDialer.callStoredNumber(context);
					}

					@Override
					public void onCancel() {

					}
				});
	}

}
