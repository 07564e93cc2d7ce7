/*
 * Client for the radio API. The override of call(String, String...) appends type_radio to every
 * request that goes through it. The other methods each map to one endpoint: listing radios, liking
 * and unliking, adding a radio, matching a song title and uploading a logo. Typed methods pass a
 * result class with the method name to the inherited call. uploadFile builds its own multipart
 * POST on a connection from open and reads the reply with read.
 */
package com.brivano.utils;

import android.content.Context;

import com.brivano.objet.JsonData;
import com.brivano.objet.JsonDataNeedsPageAjoutRadio;
import com.brivano.objet.JsonDataRetourPageAjout;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.ChansonITunes;
import com.ravencorp.ravenesslibrary.divers.WsApiBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * The radio API (url_api_full). Every call also sends the app's type_radio.
 */
public class WsApi extends WsApiBase {

    /**
     * Set by the constructor and appended by the call override below.
     */
    String typeRadio;

    public WsApi(Context context, String typeRadio, String identifiant) {
        // The base URL comes from the url_api_full resource; identifiant goes to the base class
        // unchanged.
        super(context, identifiant, context.getString(R.string.url_api_full));
        this.typeRadio = typeRadio;
    }

    @Override
    public String call(String method, String... params) throws IOException {
        // For params ("id_radio", "42") the copy has four slots: the last two, padded with null by
        // copyOf, become "type_radio" and typeRadio.
        String[] all = Arrays.copyOf(params, params.length + 2);
        all[params.length] = "type_radio";
        all[params.length + 1] = typeRadio;
        return super.call(method, all);
    }

    /**
     * A page of radios, counted from 1; page -1 asks for the whole list. idCat 0 means every
     * category and villeId "" every city; similar widens the search to categories.
     */
    public JsonData getListRadio(String codePays, String page, String search, int idCat, boolean similar, String order, String villeId, String sortBy, String orderBy) throws IOException {
        return call(JsonData.class, "radios", "code_pays", codePays, "page", page, "search", search, "id_categorie", String.valueOf(idCat),
                "similar", similar ? "1" : "0", "order", order, "ville_id", villeId, "sort_by", sortBy, "order_by", orderBy);
    }

    /**
     * Converts the page with String.valueOf, so -1 is sent as "-1" and asks for the whole list.
     */
    public JsonData getListRadio(String codePays, int page, String search, int idCat, boolean similar, String order, String villeId, String sortBy, String orderBy) throws IOException {
        return getListRadio(codePays, String.valueOf(page), search, idCat, similar, order, villeId, sortBy, orderBy);
    }

    public String AddLike(String idRadio) throws IOException {
        return call("like", "id_radio", idRadio);
    }

    public String RemoveLike(String idRadio) throws IOException {
        return call("unlike", "id_radio", idRadio);
    }

    public JsonDataNeedsPageAjoutRadio getNeedsPageAjout() throws IOException {
        return call(JsonDataNeedsPageAjoutRadio.class, "ajout_radio_infos");
    }

    public JsonDataRetourPageAjout addRadio(String nom, String site, String flux, String image, String idCategorie, String codePays) throws IOException {
        return call(JsonDataRetourPageAjout.class, "ajout_radio", "nom", nom, "site", site, "flux", flux, "image", image,
                "id_categorie", idCategorie, "code_pays", codePays);
    }

    /**
     * The song whose title the stream reported: TITRE and IMAGE of the match, empty when none.
     */
    public ChansonITunes searchChanson(String titre) throws IOException {
        return call(ChansonITunes.class, "chanson", "search", titre);
    }

    /**
     * Sends the image file as the new logo of the radio with this internal id.
     */
    public static String uploadFile(String path, String idInterne, Context context, String identifiant) throws IOException {
        // The type comes from the type_radio resource, not from the caller, since this method is
        // static.
        WsApi api = new WsApi(context, context.getString(R.string.type_radio), identifiant);
        // A random UUID as boundary, so the delimiter is very unlikely to occur inside the file's
        // bytes.
        String boundary = UUID.randomUUID().toString();
        File file = new File(path);
        HttpURLConnection connection = api.open(api.getUrlBase() + "/upload_logo");
        // setDoOutput and the Content-Type header must come before getOutputStream:
        // HttpURLConnection rejects request properties once connected.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = connection.getOutputStream()) {
            String[] fields = {"identifiant", identifiant, "type_radio", api.typeRadio, "id_radio", idInterne};
            StringBuilder head = new StringBuilder();
            // fields holds name/value pairs, so i steps by 2; each pair becomes one form-data part
            // ending in CRLF.
            for (int i = 0; i < fields.length; i += 2)
                head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(fields[i])
                        .append("\"\r\n\r\n").append(fields[i + 1]).append("\r\n");
            // The file part's header uses only the last segment of path as filename and ends with
            // a blank line before the raw bytes.
            head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"logo\"; filename=\"")
                    .append(file.getName()).append("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies until read returns -1 at end of file; only the n bytes actually read are
                // written.
                for (int n; (n = in.read(buffer)) > 0; )
                    out.write(buffer, 0, n);
            }
            // The closing delimiter carries the trailing "--" that ends the multipart body.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // The request body is closed by the try block before the reply is read.
        return api.read(connection);
    }
}
