// Stand-in for the EasyPhotos album picker library (not served here): the album screen and the pieces its in-repo fragments (ui.PhotosFragment, ui.VideosFragment) use, under the names they use. The album lists the pictures and videos of the device's camera folder (DCIM).
package com.huantansheng.easyphotos.ui.z;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.List;

/** The album's grid of thumbnails (the picture and its file name); a tap picks the item. */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.Holder> {

    /** Told the item the user picked. */
    public interface ItemListener {
        void onItemClick(Photo photo);
    }

    private final LayoutInflater inflater;
    private final List<Object> items;
    private final ItemListener listener;

    public ThumbnailAdapter(Context context, List<Object> items, ItemListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    /** The list it holds changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.easy_photos_item_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Photo photo = (Photo) items.get(position);
        // a small copy of a picture; a video shows the grey tile
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
        holder.image.setImageBitmap(photo.type.startsWith("image") ? BitmapFactory.decodeFile(photo.path, options) : null);
        holder.name.setText(new File(photo.path).getName());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(photo));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_thumbnail);
            name = view.findViewById(R.id.tv_thumbnail_name);
        }
    }
}
