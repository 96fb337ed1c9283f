package lib.player.component.base.listener;

/**
 * Asked to enter a playback room again when a retry needs the room.
 */
public interface RetryEnterRoomCallback {
    void retryEnterRoom();
}
