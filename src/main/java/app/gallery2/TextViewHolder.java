package app.gallery2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.y_2;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final y_2 binding;

    public TextViewHolder(y_2 binding) {
        // The root view is binding.b, which must be a TextView.
        super((TextView)binding.b);
        this.binding = binding;
    }    

}
