/*
 * Runs typed commands in the developer-mode dialog and writes the outcome to its result text.
 * onClick reads the input on each tap and compares it against six fixed commands. Depending on the
 * match, it shows the stored sysfs path, searches /sys/class/power_supply/ for one named current
 * file, or lists the commands; anything else raises an error toast. The views and the path are
 * fixed at construction by SettingsFragment, so storedPath is the value read when the dialog
 * opened.
 */
package app.battery.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.files.FileFinder;

import styledtoast.StyledToast;

import java.io.File;

public class DevModeClickListener implements View.OnClickListener {

    /**
     * Used only to get the activity for the error toast.
     */
    public final SettingsFragment settingsFragment;
    public final EditText commandInput;
    public final LinearLayout resultLayout;
    /**
     * The sysfs path saved in preferences; an empty string means none was saved.
     */
    public final String storedPath;
    public final TextView resultText;

    public DevModeClickListener(SettingsFragment settingsFragment,EditText commandInput,LinearLayout resultLayout, String storedPath, TextView resultText) {
        this.settingsFragment=settingsFragment;
        this.commandInput = commandInput;
        this.resultLayout = resultLayout;
        this.storedPath = storedPath;
        this.resultText = resultText;
    }

    @Override
    public void onClick(View view) {

        // String.matches treats the command as a regex over the whole input, so only the exact
        // text passes. Input such as "check" or "CHECK " falls through to the error toast.
        if(commandInput.getText().toString().matches("CHECK") ) {

            resultLayout.setVisibility(View.GONE);
            // matches("") is true only for the empty string, which is the default SettingsFragment
            // passes when no path is stored.
            if(storedPath.matches("")) {
                resultText.setText("no data");
                resultText.setTextColor(Color.RED);
            } else {
                // Only the no-data and scan branches set a color, so this path shows in whatever
                // color the text last had.
                resultText.setText(storedPath);
            }

        } else if (commandInput.getText().toString().matches("SCAN_CURRENT_NOW") ) {
            // The four scan branches share one shape and differ only in the file name handed to
            // FileFinder.findFile; for example, SCAN_BATT_CURRENT searches for "batt_current".
            resultLayout.setVisibility(View.GONE);
            resultText.setText("scanning please wait...");

            try {
                File cDir = new File("/sys/class/power_supply/");
                final File retVal = FileFinder.findFile(cDir, "/sys/class/power_supply/","current_now");
                // A null result and a path that does not exist are both reported as not found, in
                // red.
                if(retVal != null && retVal.exists()) {
                    resultLayout.setVisibility(View.GONE);
                    resultText.setText(retVal.toString());
                    resultText.setTextColor(Color.GREEN);
                } else {
                    resultText.setText("not found");
                    resultText.setTextColor(Color.RED);
                }
            }catch (Exception er) {
                resultText.setText(er.toString());
            }

        }
        else if (commandInput.getText().toString().matches("SCAN_BATT_CURRENT") ) {
            resultLayout.setVisibility(View.GONE);
            resultText.setText("scanning please wait...");

            try {
                File cDir = new File("/sys/class/power_supply/");
                final File retVal = FileFinder.findFile(cDir, "/sys/class/power_supply/","batt_current");
                if(retVal != null && retVal.exists()) {
                    resultLayout.setVisibility(View.GONE);
                    resultText.setText(retVal.toString());
                    resultText.setTextColor(Color.GREEN);
                } else {
                    resultText.setText("not found");
                    resultText.setTextColor(Color.RED);
                }
            }catch (Exception er) {
                resultText.setText(er.toString());
            }

        }

        else if (commandInput.getText().toString().matches("SCAN_BATT_CHG_CURRENT") ) {
            resultLayout.setVisibility(View.GONE);
            resultText.setText("scanning please wait...");

            try {
                File cDir = new File("/sys/class/power_supply/");
                final File retVal = FileFinder.findFile(cDir, "/sys/class/power_supply/","batt_chg_current");
                if(retVal != null && retVal.exists()) {
                    resultLayout.setVisibility(View.GONE);
                    resultText.setText(retVal.toString());
                    resultText.setTextColor(Color.GREEN);
                } else {
                    resultText.setText("not found");
                    resultText.setTextColor(Color.RED);
                }
            }catch (Exception er) {
                resultText.setText(er.toString());
            }

        }

        else if (commandInput.getText().toString().matches("SCAN_CHARGER_CURRENT") ) {
            resultLayout.setVisibility(View.GONE);
            resultText.setText("scanning please wait...");

            try {
                File cDir = new File("/sys/class/power_supply/");
                File retVal = FileFinder.findFile(cDir, "/sys/class/power_supply/","charger_current");
                if(retVal != null && retVal.exists()) {
                    resultLayout.setVisibility(View.GONE);
                    resultText.setText(retVal.toString());
                    resultText.setTextColor(Color.GREEN);
                } else {
                    resultText.setText("not found");
                    resultText.setTextColor(Color.RED);
                }
            }catch (Exception er) {
                resultText.setText(er.toString());
            }

        }
        else if (commandInput.getText().toString().matches("PERINTAH") ) {
            resultLayout.setVisibility(View.GONE);
            // Lists the five other commands, separated by blank lines.
            resultText.setText("CHECK\n\n" +
                    "SCAN_CURRENT_NOW\n\n" +
                    "SCAN_BATT_CURRENT\n\n" +
                    "SCAN_BATT_CHG_CURRENT\n\n" +
                    "SCAN_CHARGER_CURRENT");
        }
        else {
            // Unknown input leaves the result text and layout untouched and reports only through
            // the toast.
            StyledToast
                    .error(settingsFragment.getActivity(), "command not match", Toast.LENGTH_LONG, true)
                    .show();
        }


    }


}
