package app.core;

import com.valsanor.statussaver.model.dto.MessageDto;
import com.valsanor.statussaver.model.dto.SenderDto;

import java.util.List;

/**
 * One sender row with the messages whose senderName is that sender's name.
 */
public final class SenderWithMessages {
    public final SenderDto sender;
    public final List<MessageDto> messages;

    public SenderWithMessages(final SenderDto sender, final List<MessageDto> messages) {
        this.sender = sender;
        this.messages = messages;
    }
}
