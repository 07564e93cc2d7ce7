/*
 * Drives the add-radio form in the settings against the test radio API server. A valid entry is
 * stored with its country code and category ID. Each invalid field turns red and nothing is sent.
 * The lists are fetched again after a failed first load. The privacy link returns to the form on
 * back.
 */
package com.brivano.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivano.view.bar.BarMenu;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

import java.nio.file.Path;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import radioapi.RadioApiServer;

/** The add-a-radio page: its lists, its checks and its submission to the stand-in. */
public class AddRadioPageTest extends SettingsTestBase {

    /**
     * The activity under test; openForm or the test itself sets it before v is used.
     */
    private MainActivity a;

    /**
     * Looks a view up inside the included add-radio page, so the search is limited to the form.
     */
    private <T extends View> T v(int id) {
        return in(a, R.id.include_page_ajout, id);
    }

    private void openForm() {
        a = start();
        openParam(a);
        click(a.findViewById(R.id.rl_ajout));
        assertEquals(BarMenu.Page.AJOUT, a.barMenu.getPageActive());
        Spinner pays = v(R.id.spinner_pays);
        Spinner categories = v(R.id.spinner_categories);
        // A count above one means the lists arrived beyond their placeholder rows, Country and
        // Category. The fill calls rely on both lists.
        await(() -> pays.getCount() > 1 && categories.getCount() > 1);
    }

    /**
     * Selects by label text. An unknown label leaves the selection unchanged, and a repeated label
     * ends on its last match.
     */
    private static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++)
            if (label.equals(spinner.getItemAtPosition(i)))
                spinner.setSelection(i);
    }

    /**
     * The site URL is always the same valid value. The other fields and both spinners take the
     * given values.
     */
    private void fill(String nom, String flux, String image, boolean privacy, String pays, String categorie) {
        ((EditText) v(R.id.et_nom_radio)).setText(nom);
        ((EditText) v(R.id.et_url_site)).setText("https://radiotest.example");
        ((EditText) v(R.id.et_url_flux)).setText(flux);
        ((EditText) v(R.id.et_url_image)).setText(image);
        ((CheckBox) v(R.id.cb_privacy)).setChecked(privacy);
        select(v(R.id.spinner_pays), pays);
        select(v(R.id.spinner_categories), categorie);
    }

    /**
     * Red is read by widget type: text color for text fields, any background at all for the
     * checkbox, and the red drawable resource for spinners.
     */
    private boolean red(int id) {
        View view = v(id);
        if (view instanceof EditText)
            return ((EditText) view).getCurrentTextColor() == ContextCompat.getColor(a, R.color.inputRouge);
        if (view instanceof CheckBox)
            return view.getBackground() != null;
        return shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.et_pa_rouge;
    }

    @Test
    public void validRadioIsStoredByTheStandIn() {
        openForm();
        fill("Radio Test", "https://stream.radiotest.example/live", "", true, "France", "Jazz");
        // Records the count first, so the new submission's index is known whatever earlier tests
        // sent.
        int before = server.soumissions.size();
        click(v(R.id.bt_ajouter));
        // Waits until the button is visible again before reading the toast and the stored entry.
        await(() -> v(R.id.bt_ajouter).getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.demande_envoye), ShadowToast.getTextOfLatestToast());
        Map<String, String> stored = server.soumissions.get(before);
        assertEquals("Radio Test", stored.get("nom"));
        // France is sent as its code FR and Jazz as category ID 4.
        assertEquals("FR", stored.get("code_pays"));
        assertEquals("4", stored.get("id_categorie"));
    }

    @Test
    public void eachInvalidFieldTurnsRedAndNothingIsSent() {
        openForm();
        int before = server.soumissions.size();
        // Empty name and stream, unchecked privacy and both placeholder labels: all five must turn
        // red. The empty image URL is allowed.
        fill("", "", "", false, "Country", "Category");
        click(v(R.id.bt_ajouter));
        assertTrue(red(R.id.et_nom_radio) && red(R.id.et_url_flux) && red(R.id.cb_privacy) && red(R.id.spinner_pays) && red(R.id.spinner_categories));
        assertTrue(!red(R.id.et_url_image));

        // Second round: the ftp image URL and this short http stream URL are both rejected. The
        // fields now valid must lose their red.
        fill("Radio Test", "http://a.fr/x", "ftp://radiotest.example/logo.png", true, "France", "Jazz");
        click(v(R.id.bt_ajouter));
        assertTrue(red(R.id.et_url_flux) && red(R.id.et_url_image));
        assertTrue(!red(R.id.et_nom_radio) && !red(R.id.cb_privacy) && !red(R.id.spinner_pays) && !red(R.id.spinner_categories));

        // Third round: an ftp stream URL alone is red; the empty image URL is accepted again.
        fill("Radio Test", "ftp://stream.radiotest.example/live", "", true, "France", "Jazz");
        click(v(R.id.bt_ajouter));
        assertTrue(red(R.id.et_url_flux) && !red(R.id.et_url_image));
        // Across all three rounds nothing reached the server and no toast appeared.
        assertEquals(before, server.soumissions.size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theListsAreAskedAgainWhenTheFirstAskFailed() throws Exception {
        a = start();
        // A server started and stopped at once gives an address that refuses connections, so the
        // first list load fails.
        RadioApiServer down = new RadioApiServer(Path.of("stubs/radio-api/radios.tsv")).start(0);
        down.stop();
        System.setProperty(WsApiBase.PROPERTY_URL, down.url());
        try {
            openParam(a);
            click(a.findViewById(R.id.rl_ajout));
            awaitList(a);
        } finally {
            System.setProperty(WsApiBase.PROPERTY_URL, server.url());
        }
        // Opening the page a second time must ask for the lists again, this time from the working
        // server.
        openParam(a);
        click(a.findViewById(R.id.rl_ajout));
        Spinner pays = v(R.id.spinner_pays);
        await(() -> pays.getCount() > 1);
    }

    @Test
    public void privacyLinkOfTheFormComesBackToTheForm() {
        openForm();
        click(v(R.id.tv_text_privacy));
        assertEquals(BarMenu.Page.PRIVACY_AJOUT, a.barMenu.getPageActive());
        TextView message = in(a, R.id.include_page_privacy, R.id.tv_text_message);
        // Waits for the policy text to load before pressing back.
        await(() -> message.getText().toString().startsWith("Privacy policy"));
        a.getOnBackPressedDispatcher().onBackPressed();
        // Lets the back dispatch run before the page state is checked.
        idle();
        assertEquals(BarMenu.Page.AJOUT, a.barMenu.getPageActive());
        assertEquals(View.VISIBLE, a.findViewById(R.id.include_page_ajout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.include_page_privacy).getVisibility());
    }
}
