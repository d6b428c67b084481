// Stand-in for the privacy-policies dialog library: the dialog's state (lines, colours, texts, prefs).
package privacypolicies;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PoliciesDialog {
    public interface Listener {
        void onAccepted(boolean fromDialog);
    }

    public List<String> lines = new ArrayList<>();
    public int backgroundColor, titleColor, subtitleColor, linkColor, lineColor, acceptButtonColor,
            cancelTextColor;
    public int acceptTextColor = Color.WHITE;
    public String acceptText, cancelText, title, subtitle;
    public Listener listener;
    public AlertDialog dialog;
    public SharedPreferences prefs;
    public PolicyLinesAdapter adapter;

    public PoliciesDialog(Context ctx, String termsUrl, String privacyUrl) {
        prefs = ctx.getSharedPreferences("policies_dialog", Context.MODE_PRIVATE);
    }

    public void addLine(String line) {
        lines.add(line);
    }
}
