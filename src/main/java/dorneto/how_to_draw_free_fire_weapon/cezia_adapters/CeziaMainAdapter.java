/*
 * Shows lesson titles as text rows of a RecyclerView and, on a tap, starts CeziaContent with the
 * row's position in the NUMBER_CONTENT extra. The position serves as the lesson number, so the
 * order of the titles must match the order of the step lists that CeziaDataService.getData(int)
 * indexes.
 */
package dorneto.how_to_draw_free_fire_weapon.cezia_adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorneto.how_to_draw_free_fire_weapon.CeziaConstants;
import dorneto.how_to_draw_free_fire_weapon.R;
import dorneto.how_to_draw_free_fire_weapon.cezia_activities.CeziaContent;

/**
 * One row per lesson title; a tapped row opens that lesson by its number.
 */
public class CeziaMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> titles;

    public CeziaMainAdapter(List<String> titles) {
        this.titles = titles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cezia_main_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cezia_main_item root must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) holder.itemView;
        textView.setText(titles.get(position));
        // The position is captured at bind time: tapping the second row, "Rifle" in
        // CeziaDataService's order, sends 1, which CeziaContent uses to show the rifle steps.
        textView.setOnClickListener(view -> view.getContext().startActivity(
                new Intent(view.getContext(), CeziaContent.class)
                        .putExtra(CeziaConstants.NUMBER_CONTENT, position)));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
