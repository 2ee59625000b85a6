/*
 * Backs a ListView of songs, showing singer and name on each row and reporting the tapped song's
 * text through OnItemClickListener. Its data list is held by reference and rewritten in place by
 * filter, which Search calls with a freshly read list on each text change.
 */
package ru.sytevel.prilogenie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class SongsListAdapter extends BaseAdapter{

    /**
     * Shared with the caller, not copied; filter clears and refills this same list.
     */
    List<Song> data;
    Context context;
    LayoutInflater inflater;
    SongsListAdapter.OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    public SongsListAdapter(List<Song> data, Context c, OnItemClickListener l) {
        this.data = data;
        context = c;
        inflater = LayoutInflater.from(context);
        listener = l;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).id;  // возвращает id строки
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row view is inflated on every call; title111 gets the singer and acord gets the
        // name.
        view = inflater.inflate(R.layout.two_line_list_item, parent, false);
        Song song = data.get(position);
        ( (TextView) view.findViewById(R.id.title111)).setText(song.singer);
        TextView textView = view.findViewById(R.id.acord);
        textView.setText(song.name);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the song's text, not its id, so the receiving screen finds the song by
                // its text.
                listener.onItemClick(song.text);
            }
        });
        return view;
    }
    
    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    /**
     * list must be a different object from data, because data is cleared first. A song is kept on
     * a case-insensitive substring match on singer or name, so query "ab" keeps a song by "ABBA",
     * and an empty query keeps every song.
     */
    public void filter(String query, List<Song> list) {
        // заносим в список адаптера все удовлетворяющие
        // запросу данные
        data.clear();

        for(Song song: list) {
            if ((song.singer.toLowerCase().contains(query.toLowerCase()) || song.name.toLowerCase().contains(query.toLowerCase()))==true)
                data.add(song);
        }

        // уведомляем ListView об изменении данных в адаптере
        // и соответственно, обновляем его
        notifyDataSetChanged();
    }
}
