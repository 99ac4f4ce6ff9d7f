/*
 * Text editor activity started for a result. It reads the starting text and color from the
 * launching intent and shows the text in an EditText with a clear button and a done button. On
 * done, it hands the typed text and the received color back through the result intent. Both
 * buttons share one onClick handler that branches on the view id.
 */
package com.renvilin.photobgremover.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.VisibilityTextWatcher;

import com.applovin.impl.a.a.c_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

public class TextInputActivity extends MainActivity implements View.OnClickListener {

    /**
     * Received from the caller in onCreate and returned unchanged, because nothing in this class
     * modifies it.
     */
    public int textColor;
    public String initialText;
    public EditText messageEditText;
    public ImageView clearButton;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_clear_edittext) {
            messageEditText.setText("");
        } else if (id == R.id.doneBtn) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is hidden before finishing so it does not stay on screen over the
            // calling activity.
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
            Intent intent = new Intent();
            String inputText = messageEditText.getText().toString();
            // Empty input still returns RESULT_OK, but with no "text" or "textColor" extra, so the
            // caller cannot tell it apart from a cancelled edit by the result code alone.
            if (!TextUtils.isEmpty(inputText)) {
                intent.putExtra("text", inputText);
                intent.putExtra("textColor", textColor);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_text_input);
        initialText = getIntent().getStringExtra("text");
        // Opaque black is used when the caller passes no color.
        textColor = getIntent().getIntExtra("textColor", Color.BLACK);

        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new c_2(this, 16));

        messageEditText = findViewById(R.id.messageEditText);
        // Focus is given to the field at once so typing goes straight into it.
        messageEditText.requestFocus();

        TextInputLayout messageInputLayout = findViewById(R.id.messageInputLayout);
        clearButton = findViewById(R.id.btn_clear_edittext);

        ExtendedFloatingActionButton doneBtn = findViewById(R.id.doneBtn);
        doneBtn.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        messageEditText.addTextChangedListener(new VisibilityTextWatcher(clearButton));

        // When the incoming text is exactly this placeholder phrase, the field stays empty and
        // shows a hint. Pressing done without typing then returns no text extra instead of the
        // placeholder.
        if (initialText.equals("Click & Hold to edit the text"))
            messageEditText.setHint("Enter text here...");
        else
            messageEditText.setText(initialText);
    }
}
