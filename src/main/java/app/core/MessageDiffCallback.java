/*
 * DiffUtil calls these methods with positions into the two lists held since construction, so
 * neither list may change while the diff runs.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;

import com.valsanor.statussaver.model.dto.MessageDto;

import java.util.List;

/**
 * Compares two lists of one sender's messages: the same row id is the same item, equal fields the
 * same content.
 */
public final class MessageDiffCallback extends DiffUtil.Callback {
    public final List<MessageDto> oldList;
    public final List<MessageDto> newList;

    public MessageDiffCallback(List<MessageDto> oldList, List<MessageDto> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows with equal ids are matched as one item, and only that pair then reaches
        // areContentsTheSame.
        return this.oldList.get(oldItemPosition).id == this.newList.get(newItemPosition).id;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Content goes by MessageDto.equals, so a matched row is rebound only when that reports a
        // difference.
        return this.oldList.get(oldItemPosition).equals(this.newList.get(newItemPosition));
    }
}
