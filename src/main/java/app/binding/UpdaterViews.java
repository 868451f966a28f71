package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the updater (layout dialog_update) that UpdaterActivity and its listeners use. The views are matched
 * to the fields by what the listeners do with them: installButton (dialogInstall) starts the download, skipButton
 * (dialogSkip) cancels it and closes,
 * cancelButton (dialogCancel) cancels it, progressRow (progressLayout) is the progress row shown while downloading.
 */
public final class UpdaterViews {
	public final ConstraintLayout root;
	public final ImageButton closeButton;
	public final Button cancelButton;
	public final Button installButton;
	public final Button skipButton;
	public final ProgressBar progressBar;
	public final LinearLayout progressRow;
	public final TextView changelogText;
	public final TextView statusText;
	public final TextView currentVersionText;
	public final TextView progressText;
	public final TextView newVersionText;

	/**
	 * Parameter names follow the layout ids, and the fields rename them: for example
	 * txtDownloadSpeed becomes statusText and txtSubscribe becomes newVersionText. Several Buttons
	 * and TextViews sit side by side, so a swapped argument still compiles; keep call sites in
	 * this exact order.
	 */
	public UpdaterViews(ConstraintLayout root, ImageButton principal, Button dialogCancel, Button dialogInstall,
	                    Button dialogSkip, ProgressBar pb, LinearLayout progressLayout, TextView txtChangelog,
	                    TextView txtDownloadSpeed, TextView txtInfo, TextView txtPercent, TextView txtSubscribe) {
		this.root = root;
		this.closeButton = principal;
		this.cancelButton = dialogCancel;
		this.installButton = dialogInstall;
		this.skipButton = dialogSkip;
		this.progressBar = pb;
		this.progressRow = progressLayout;
		this.changelogText = txtChangelog;
		this.statusText = txtDownloadSpeed;
		this.currentVersionText = txtInfo;
		this.progressText = txtPercent;
		this.newVersionText = txtSubscribe;
	}
}
