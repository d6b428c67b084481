// Stand-in for the privacy-policies dialog library: the dialog's state (lines, colours, texts, prefs).
package j.a.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public interface a {
        void a(boolean accepted);
    }

    public List<String> m = new ArrayList<>();
    public int a_4, b, c, d, e, f, j;
    public int g = Color.WHITE;
    public String h, i_3, k, l;
    public a n;
    public AlertDialog o;
    public SharedPreferences p;
    public j.a.a.a.a q;

    public b_2(Context ctx, String termsUrl, String privacyUrl) {
        p = ctx.getSharedPreferences("policies_dialog", Context.MODE_PRIVATE);
    }

    public void b(String line) {
        m.add(line);
    }
}
