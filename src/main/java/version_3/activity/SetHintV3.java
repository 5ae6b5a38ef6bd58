/*
 * Lets the user set a hint question and answer and saves both through DataBaseHandler. onCreate
 * builds the toolbar and banner, then fills the fields from any stored values. A stored value is
 * skipped when it equals "NA" in any case. The question row opens a popup menu whose chosen title
 * becomes the question text. Continue checks both fields and saves only when each has at least
 * four characters. Cancel and the toolbar home button simply finish the activity.
 */
package version_3.activity;

import android.os.Bundle;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import app.ads.DataBaseHandler;

import pnd.app2.vault5.R;

public class SetHintV3 extends version_3.BaseActivity {
    public Button continueButton;
    public DataBaseHandler dataBaseHandler;
    public EditText answerText;
    public TextView questionText;
    public RelativeLayout questionLayout;

    private void onContinueClicked(View view){
        // Example: with both fields empty, only the combined prompt appears, even though the
        // length branches below would also match.
        if (questionText.getText().toString().isEmpty() && answerText.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please set question & answer to proceed", Toast.LENGTH_LONG).show();
        } else if (questionText.getText().toString().length() >= 4 && answerText.getText().toString().length() >= 4) {
            dataBaseHandler.setHintQuestion(questionText.getText().toString());
            dataBaseHandler.setHintAnswer(answerText.getText().toString());
            finish();
        } else if (questionText.getText().toString().length() < 4) {
            Toast.makeText(this, "Question length must be greater than 4", Toast.LENGTH_SHORT).show();
        } else if (answerText.getText().toString().length() < 4) {
            Toast.makeText(this, "Answer length must be greater than 4", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.set_hint_v3);

        Toolbar mToolbarLayout = (Toolbar) findViewById(R.id.mToolbarLayout);
        setSupportActionBar(mToolbarLayout);
        mToolbarLayout.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));

        // Created before the stored hint is read below, which needs it.
        dataBaseHandler = new DataBaseHandler(this);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adsbanner);
        linearLayout.addView(getBannerHeader2());

        questionLayout = (RelativeLayout) findViewById(R.id.rl_question);

        questionText = (TextView) findViewById(R.id.et_question);
        answerText = (EditText) findViewById(R.id.et_answer);


        // "NA" is treated as "nothing stored", so the field keeps its layout default instead of
        // showing that text.
        if (!dataBaseHandler.getHintQuestion().equalsIgnoreCase("NA")) {
            questionText.setText(dataBaseHandler.getHintQuestion());
        }

        if (!dataBaseHandler.getHintAnswer().equalsIgnoreCase("NA")) {
            answerText.setText(dataBaseHandler.getHintAnswer());
        }
        continueButton = (Button) findViewById(R.id.btn_continue);

        continueButton.setOnClickListener(this::onContinueClicked);

        questionLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A new popup is built on every tap and anchored to the question row.
                PopupMenu popup = new PopupMenu(SetHintV3.this, questionLayout);
                //inflating menu from xml resource
                popup.getMenuInflater().inflate(R.menu.sethint_menu, popup.getMenu());
                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the question comes from the menu; the answer stays typed by hand.
                        questionText.setText(item.getTitle());

                        return true;
                    }
                });
                //displaying the popup
                popup.show();
            }
        });

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

               finish();

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Finishes on the home arrow, then still passes the item to the superclass and returns its
        // result.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }


}
