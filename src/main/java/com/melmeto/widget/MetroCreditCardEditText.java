/*
 * Card number field built on MetroEditText that accepts digits only, up to 19 characters, groups
 * them in fours as they are typed, colours itself valid or invalid, and shows a brand icon picked
 * from the first digit. Each text change goes through one TextWatcher that detaches itself,
 * rewrites the text, checks it and updates the icon before reattaching. The public getters read
 * the current text with spaces removed.
 */
package com.melmeto.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.melmeto.R;

public class MetroCreditCardEditText extends MetroEditText {
    /**
     * Sixteen digits plus the three spaces inserted between groups of four.
     */
    private static final int MAX_LENGTH_INCLUDING_SPACES = 19;
    private TextWatcher textWatcher;

    public MetroCreditCardEditText(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        setupMetroCreditCardEditText();
    }

    public MetroCreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupMetroCreditCardEditText();
    }

    public MetroCreditCardEditText(Context context) {
        super(context);
        setupMetroCreditCardEditText();
    }

    private void setupMetroCreditCardEditText() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_var_card_default, 0);
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(MAX_LENGTH_INCLUDING_SPACES) });
        setHint(R.string.billing_credit_card_hint);
        // This runs after MetroEditText's init, so the colour replaces any colour set there by
        // setFormValid.
        setTextColor(ContextCompat.getColor(getContext(), R.color.space));
        setupTextWatcher();
    }

    private void setupTextWatcher() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {/* Required Override */}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is removed while the text is rewritten; otherwise setText inside
                // this callback would call onTextChanged again without end.
                removeTextWatcher();
                // 1. Format card number
                // 2. Validate card number
                // 3. Set icon if possible
                validateCard(s);
                // The icon depends only on the first digit; with no digits the default icon is
                // set.
                setCardIcon(s.toString());
                setTextWatchListener();
            }

            @Override
            public void afterTextChanged(Editable s) { /* Required Override*/ }
        };
        // Listen to text changes and format
        addTextChangedListener(textWatcher);
    }

    private void setCardIcon(String creditCardNumber) {
        if(creditCardNumber.startsWith("3")){
            // Amex
            setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_var_card_amex,0);
        } else if(creditCardNumber.startsWith("4")){
            // Visa
            setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_var_card_visa,0);
        } else if(creditCardNumber.startsWith("5")) {
            // MC
            setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_var_card_mastercard,0);
        } else if(creditCardNumber.startsWith("6")){
            // Discover
            setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_var_card_discover,0);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_var_card_default,0);
        }
    }

    /**
     * Returns a fixed three-digit code chosen by a first digit from 3 to 6, or null for empty text
     * or any other first digit.
     */
    public String getCardType() {
        if (getText().toString().startsWith("3")) {
            return "003";
        } else if (getText().toString().startsWith("4")) {
            return "001";
        } else if (getText().toString().startsWith("5")) {
            return "002";
        } else if (getText().toString().startsWith("6")) {
            return "004";
        }
        return null;
    }

    public String getUnformatedCardNumber() {
        return getText().toString().replace(" ", "");
    }

    private void validateCard(CharSequence s) {
        formatCreditCardNumber(s.toString());

        // Example: "4111 1111 1111 1112" becomes "4111111111111112", 16 digits. Its Luhn sum is
        // 31, so the test fails; the length is over 15, so the field is coloured invalid.
        String nonFormattedCC = s.toString().replace(" ", "");

        // If it is a valid credit card number
        if(isValidCreditCardNumber(nonFormattedCC)) {
            setFormValid(true);
            // Not yet at full length, so not marked invalid
        } else if(!(nonFormattedCC.startsWith("3") && nonFormattedCC.length() > 14) && !(nonFormattedCC.length() > 15)){
            // A number that fails the test still counts as valid while it is short: up to 14
            // digits when it starts with 3, up to 15 otherwise. An empty field and "4111" both
            // stay coloured valid.
            setFormValid(true);
        } else {
            setFormValid(false);
        }
    }

    /**
     * Unlike the colouring, this needs a full Luhn pass with a first digit from 3 to 6, so an
     * empty field is invalid.
     */
    public boolean isValid() {
        return isValidCreditCardNumber(getText().toString().replace(" ", ""));
    }

    private void setTextWatchListener() {
        addTextChangedListener(textWatcher);
    }

    private void removeTextWatcher() {
        removeTextChangedListener(textWatcher);
    }

    /**
     * Returns false for empty input or a first digit other than 3 to 6; otherwise the Luhn result
     * decides, with no length check.
     */
    private boolean isValidCreditCardNumber(String creditCardNumber) {
        boolean validCard = false;
        // Amex

        if(creditCardNumber.startsWith("3")) {
            validCard = luhnCheck(creditCardNumber);

            // Visa
        } else if(creditCardNumber.startsWith("4")){
            validCard = luhnCheck(creditCardNumber);
            // MC
        } else if(creditCardNumber.startsWith("5")) {
            validCard = luhnCheck(creditCardNumber);
        } else if(creditCardNumber.startsWith("6")) {
            validCard = luhnCheck(creditCardNumber);
        }
        return validCard;
    }

    // Format Credit Card Numbers
    private void formatCreditCardNumber(String ccNumber) {
        String collapsedString = ccNumber.replace(" ", "");
        StringBuilder result = new StringBuilder();
        // A space goes before every fourth character after the first: "12345678" becomes "1234
        // 5678".
        for(int i=0; i < collapsedString.length(); i++) {
            if(i % 4 == 0 && i != 0){
                result.append(" ");
            }
            result.append(collapsedString.charAt(i));
        }
        // Set text and move cursor to end
        setText(result.toString());
        setSelection(getText().length());
    }

    // The Luhn Algorithm.
    boolean luhnCheck(String ccNumber) {
        // Walks from right to left, doubling every second digit; num % 10 + 1 turns doubles above
        // 9 into num - 9. Example: for "59", 9 is added, then 5 * 2 = 10 becomes 1, so the sum is
        // 10 and the number passes. A character that is not a digit makes parseInt throw
        // NumberFormatException.
        int sum = 0;
        boolean alternate = false;
        for (int i = ccNumber.length() - 1; i >= 0; i--) {
            String n = ccNumber.substring(i, i + 1);
            int  num = Integer.parseInt(n);
            if (alternate) {
                num *= 2;
                if (num > 9) {
                    num = (num % 10) + 1;
                }
            }
            sum += num;
            if(!alternate) {
                alternate = true;
            } else {
                alternate = false;
            }
        }
        return (sum % 10 == 0);
    }
}
