package com.melmeto.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.melmeto.R;

/**
 * Builder whose title, message and single button live in inflated custom layouts. The title and
 * message setters write to those views instead of the standard dialog fields.
 */
public class MetroDialogBuilder extends AlertDialog.Builder {

    /**
     * These fields are public so callers can change the views directly before the dialog is built.
     */
    public View customTitle;
    public View customMessage;
    public MetroTextView dialogTitle;
    public MetroTextView dialogMessage;
    public MetroButton dialogButton;

    public MetroDialogBuilder(Context context) {
        super(context);
        // Both layouts are inflated without a parent; the builder attaches them as the custom
        // title and content view below.
        customTitle = View.inflate(context, R.layout.metro_alert_dialog_title, null);
        customMessage = View.inflate(context, R.layout.metro_alert_dialog_message, null);
        dialogTitle = (MetroTextView) customTitle.findViewById(R.id.alertTitle);
        dialogMessage = (MetroTextView) customMessage.findViewById(R.id.metro_dialog_message);
        dialogButton = (MetroButton) customMessage.findViewById(R.id.metro_dialog_button);
        setCustomTitle(customTitle);
        setView(customMessage);
    }

    /**
     * Set the OnClickListener for the dialog button
     * @param text Text for the button
     * @param listener Listener for the button
     * @return The dialog builder
     */
    public MetroDialogBuilder setButton(CharSequence text, final View.OnClickListener listener){
        dialogButton.setText(text);
        // This replaces any earlier listener. The button is an ordinary view in the content, so
        // tapping it does not dismiss the dialog unless the listener does.
        dialogButton.setOnClickListener(listener);
        return this;
    }

    /**
     * Set the OnClickListener for the dialog button
     * @param textRes String resource for the button
     * @param listener Listener for the button
     * @return The dialog builder
     */
    public MetroDialogBuilder setButton(int textRes, final View.OnClickListener listener){
        dialogButton.setText(textRes);
        dialogButton.setOnClickListener(listener);
        return this;
    }

    /**
     * Sets the dialog button visibility to View.GONE
     * @return The dialog builder
     */
    public MetroDialogBuilder hideButton() {
        dialogButton.setVisibility(View.GONE);
        return this;
    }

    /**
     * Sets the dialog's title
     * @param titleId String resource ID for the title
     * @return The dialog builder
     */
    @Override
    public MetroDialogBuilder setTitle(int titleId){
        dialogTitle.setText(titleId);
        return this;
    }

    /**
     * Sets the dialog's title
     * @param title String for the title
     * @return The dialog builder
     */
    @Override
    public MetroDialogBuilder setTitle(CharSequence title){
        dialogTitle.setText(title);
        return this;
    }

    /**
     * Sets the dialog's message
     * @param messageId String resource  ID for the message
     * @return The dialog builder
     */
    @Override
    public MetroDialogBuilder setMessage(int messageId){
        dialogMessage.setText(messageId);
        return this;
    }

    /**
     * Sets the dialog's message
     * @param message String for the message
     * @return The dialog builder
     */
    @Override
    public MetroDialogBuilder setMessage(CharSequence message){
        dialogMessage.setText(message);
        return this;
    }
}
