/*
 * A button handler that cancels its dialog, whichever button it is attached to.
 */
package com.torlavia.pegsolitaire.ui;

import android.app.Activity;
import android.content.DialogInterface;

public class CancelListener implements DialogInterface.OnClickListener {

	public CancelListener(Activity activity) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
