/*
 * Supplies radio lists to the car media browser. The constructor loads the cached JSON radios from
 * MyBddParam, so getRadios has data at once. setMediaItems then fetches a fresh list through WsApi
 * and WrapperRadios and replaces listRadio. It also registers each radio in radiosShown and
 * answers the browser with playable media items. Both paths share myBddParam, which is created
 * again on demand if the constructor could not build it.
 */
package com.brivano.utils;

import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import com.brivano.objet.JsonData;
import com.brivano.world.R;
import com.jalretor.radiolib.objet.UneRadio;
import com.jalretor.radiolib.utils.AndroidAutoService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyAndroidAutoService extends AndroidAutoService {

    public MyBddParam myBddParam=null;
    List<UneRadio> listRadio = new ArrayList<UneRadio>();

    public MyAndroidAutoService(Context context) {
        super(context);
        // A failure here is only printed: listRadio stays the empty ArrayList and myBddParam may
        // stay null, which setMediaItems checks.
        try {
            myBddParam=new MyBddParam(new MyBdd(context).getLink());
            JsonData jsonData=myBddParam.getJsonData();
            // Arrays.asList gives a fixed-size view of the array, so elements cannot be added to
            // or removed from the returned list.
            listRadio=Arrays.asList(jsonData.RADIOS);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public List<UneRadio> getRadios(){
        return listRadio;
    }

    @Override
    public String getTextFavorites() {
        return context.getString(R.string.favoris);
    }

    @Override
    public void setMediaItems(@NonNull final MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result, String s){
        //initialisation mybddparam + mybdd
        if(myBddParam==null)
            myBddParam=new MyBddParam(new MyBdd(context).getLink());

        Log.d("MY_DEBUG", "onGetRoot: setMediaItems type="+s);
        // detach lets the answer be sent later from the asynchronous callback; sendResult must
        // then be called once, on success or on error.
        result.detach();


        WsApi wsApi=new WsApi(context, context.getString(R.string.type_radio), myBddParam.getIdentifiant(context));
        WrapperRadios wrapperRadios=new WrapperRadios(wsApi, context.getString(R.string.type_radio), myBddParam.getPaysSelected().CODE, null, new WrapperRadios.OnEventDataReceived() {
            @Override
            public void onGetData(JsonData jsonData, boolean isDifference) {
                listRadio=Arrays.asList(jsonData.RADIOS);
                List<MediaBrowserCompat.MediaItem> listResult=new ArrayList<>();

                //Creation de la liste et mise en place
                for(UneRadio radio:jsonData.RADIOS)   {
                    // radiosShown is keyed by the same id string put below as
                    // METADATA_KEY_MEDIA_ID, which ties each browsed item to its radio.
                    radiosShown.put(radio.getIdString(), radio);
                    MediaDescriptionCompat mdAutoRadio = new MediaMetadataCompat.Builder()
                            // A String that uniquely identifies the piece of media
                            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, radio.getIdString())
                            // Keys to advertise what this item is when browsing
                            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, radio.getCATEGORIES())
                            .putString(MediaMetadataCompat.METADATA_KEY_GENRE, radio.getCATEGORIES())
                            // A Uri to return a (super) high resolution album art
                            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, radio.getUrlImageBig())
                            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, radio.getUrlImageBig())
                            // The title displayed in the media description
                            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, radio.getNom())
                            .build()
                            .getDescription();

                    MediaBrowserCompat.MediaItem itemAutoRadio = new MediaBrowserCompat.MediaItem(mdAutoRadio, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
                    listResult.add(itemAutoRadio);
                }
                result.sendResult(listResult);
            }

            @Override
            public void onError(String errMsg) {
                // On error the browser receives null instead of a list.
                result.sendResult(null);
            }
        });

        // A browse type of "fav_radios" requests FAVORIS and any other type requests POPULAR. Both
        // use the same sort and order strings as OngletOrder, by name and ascending.
        wrapperRadios.execute(-1,"",0,s.equals("fav_radios")? "FAVORIS":"POPULAR","","SORT_BY_NAME","asc");
    }
}
