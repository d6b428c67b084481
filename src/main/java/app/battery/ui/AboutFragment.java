package app.battery.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.fenratro.chargemeter.R;

import d.c.a.g_2$a;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

/**
 * About screen: shows the measurement interface, version, rate row and policy links, and loads a
 * header image.
 */
public class AboutFragment extends c.n.b.m {
    public Button privacyButton;
    public Button termsButton;
    public Button rateButton;
    public TextView interfaceText;
    public TextView versionText;
    public KenBurnsView kenBurnsView;
    public LinearLayout rateContainer;

    @Override
    public void H(Bundle bundle) {
        String interfaceName;
        super.H(bundle);
        // A missing preference counts as true, so a fresh install shows the BMS interface.
        boolean newMethod = g().getSharedPreferences(B(R.string.pref_measurement), Context.MODE_PRIVATE).getBoolean(B(R.string.pref_measurement_new_method), true);
        if(newMethod) {
            interfaceName = "Interface Android BMS";
        } else {
            interfaceName = "Interface SysFile";
        }

        this.interfaceText.setText(interfaceName);
        try {
            // A fixed string, independent of the versionCode used for the image key below.
            this.versionText.setText("1.0.7");
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }

        // The rate row is hidden while no sysfile directory is stored (the default "") and shown
        // otherwise.
        if(g().getSharedPreferences(B(R.string.pref_sysfile), Context.MODE_PRIVATE).getString(B(R.string.pref_sysfile_directory), "").equals("")) {
            this.rateContainer.setVisibility(View.GONE);
        }
        else {
            this.rateContainer.setVisibility(View.VISIBLE);
        }

        this.rateButton.setOnClickListener(new RateClickListener(this));
        this.privacyButton.setOnClickListener(new OpenPrivacyClickListener(this));
        this.termsButton.setOnClickListener(new OpenTermsClickListener(this));

        // Loads the header drawable into the Ken Burns view, keyed by app version and night mode
        c.n.b.n activity = g();
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        d.c.a.h_2 requestManager = d.c.a.b_2.b(activity).h.c(activity);
        Integer imageResource = R.drawable.charge_meter_image;
        Objects.requireNonNull(requestManager);
        d.c.a.g_2 request = new d.c.a.g_2<>(requestManager.b, requestManager, Drawable.class, requestManager.c_4);
        request.F = imageResource;
        request.I = true;
        Context context = request.A;
        int signatureConstant = d.c.a.q.a.b;
        ConcurrentMap<String, d.c.a.l.m> signatureCache = d.c.a.q.b_2.a;
        String packageName = context.getPackageName();
        // The version key is cached per package name in a shared map, so it is computed at most
        // once per package.
        d.c.a.l.m versionKey = d.c.a.q.b_2.a.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ex) {
                Log.e("AppVersionSignature",
                        d.b.a.a.a.q("Cannot resolve info for").append(context.getPackageName()).toString(), ex);
                packageInfo = null;
            }
            // Without package info the key uses a random UUID, so it never matches an earlier key.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            versionKey = new d.c.a.q.d_2(version);
            // putIfAbsent keeps whichever key was stored first; a thread that loses the race
            // adopts that key, so all callers share one.
            d.c.a.l.m existingKey = d.c.a.q.b_2.a.putIfAbsent(packageName, versionKey);
            if (existingKey != null) {
                versionKey = existingKey;
            }
        }
        // 0x30 masks the night-mode bits of uiMode, so day and night images get separate keys.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        d.c.a.q.a signature = new d.c.a.q.a(nightMode, versionKey);
        d.c.a.g_2 signedRequest = request.a((d.c.a.p.e_2) new d.c.a.p.e_2().l(signature));
        ImageView imageView = this.kenBurnsView;
        Objects.requireNonNull(signedRequest);
        d.c.a.r.j_2.a();
        Objects.requireNonNull(imageView, "Argument must not be null");
        d.c.a.p.a options;
        // A scale-type transform is added only when the view has a scale type and the request's
        // own settings allow it; otherwise the request is used unchanged.
        if (!d.c.a.p.a.e(signedRequest.a_4, 2048) && signedRequest.n && imageView.getScaleType() != null) {
            // Cases follow the switch map's numbering of ScaleType ordinals, not ScaleType
            // declaration order.
            switch (g_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                case 1:
                    options = signedRequest.b_4().f(d.c.a.l.w.c.l_2.c, new d.c.a.l.w.c.i_2());
                    break;
                case 2:
                    options = signedRequest.b_4().f(d.c.a.l.w.c.l_2.b, new d.c.a.l.w.c.j_2());
                    options.y = true;
                    break;
                case 3:
                case 4:
                case 5:
                    options = signedRequest.b_4().f(d.c.a.l.w.c.l_2.a, new d.c.a.l.w.c.q());
                    options.y = true;
                    break;
                case 6:
                    options = signedRequest.b_4().f(d.c.a.l.w.c.l_2.b, new d.c.a.l.w.c.j_2());
                    options.y = true;
                    break;
                default:
                    options = signedRequest;
                    break;
            }
        } else {
            options = signedRequest;
        }

        d.c.a.d_2 glideContext = signedRequest.D;
        Class transcodeClass = signedRequest.C;
        Objects.requireNonNull(glideContext.d);
        d.c.a.p.h.e_2 target;
        // Bitmap gets one target type, any Drawable subtype another, anything else throws; this
        // request was built for Drawable, so the second branch applies.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new d.c.a.p.h.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new d.c.a.p.h.d_2(imageView);
        }
        signedRequest.s(target, null, options, d.c.a.r.e_2.a);
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // false leaves the view unattached to container; the caller attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_about_layout, container, false);
        this.kenBurnsView = view.findViewById(R.id.kenburn_view);
        this.interfaceText = view.findViewById(R.id.interface_tv);
        this.versionText = view.findViewById(R.id.version);
        this.privacyButton = view.findViewById(R.id.privacy_button);
        this.termsButton = view.findViewById(R.id.term_of_use_button);
        this.rateButton = view.findViewById(R.id.rate_btn);
        ImageView devImage = view.findViewById(R.id.dev_iv);
        this.rateContainer =  view.findViewById(R.id.ll_rate_container);
        return view;
    }
}
