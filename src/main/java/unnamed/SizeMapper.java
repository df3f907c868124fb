package unnamed;

// Maps a packed size (TaskDispatcher kind 18).
public interface SizeMapper {
    Object map(long size);
}
