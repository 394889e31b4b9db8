/*
 * Shows a list of drawable resource ids as pictures in a RecyclerView, one per position, and
 * starts CeziaContentZoom with the tapped picture's id in the IMAGE_RES extra. Each row is an
 * anonymous ViewHolder around the inflated cezia_content_item layout, and binding casts that
 * layout's root to ImageView.
 */
package dorneto.how_to_draw_free_fire_weapon.cezia_adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorneto.how_to_draw_free_fire_weapon.CeziaConstants;
import dorneto.how_to_draw_free_fire_weapon.R;
import dorneto.how_to_draw_free_fire_weapon.cezia_activities.CeziaContentZoom;

/**
 * One picture per step; a tapped picture opens full size.
 */
public class CeziaContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Drawable resource ids in display order, held as the caller passed them, so getItemCount and
     * binding read the caller's list at that moment.
     */
    private final List<Integer> images;

    public CeziaContentAdapter(List<Integer> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
        // inflating with attachToRoot false leaves it to the RecyclerView to add the row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cezia_content_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cezia_content_item root must be an ImageView, or this cast throws
        // ClassCastException.
        ImageView imageView = (ImageView) holder.itemView;
        int imageRes = images.get(position);
        imageView.setImageResource(imageRes);
        // The lambda captures this binding's id, and binding the holder again replaces the
        // listener; for lesson 0 with {pistol_1, pistol_2, pistol_3}, tapping position 1 sends
        // pistol_2's id.
        imageView.setOnClickListener(view -> view.getContext().startActivity(
                new Intent(view.getContext(), CeziaContentZoom.class)
                        .putExtra(CeziaConstants.IMAGE_RES, imageRes)));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
