package unnamed;

public final class PackFileNames	{
  /**
   * Known types map to fixed names. Other ids matching PACK_ID_REGEX get ".mbtiles"; anything else
   * is reported and yields null.
   */
  // The start of a type's part file names (PackDownloadTask): its file name, as OfflineStore.removeStaleParts matches them.
  public static String fileStem(String type)	{
    return fileNameFor(type);
  }

  public static String fileNameFor(String type)	{
    switch (type)	{
      case "directory":
        return "directory.sqlite";
      case "poi":
        return type.concat(".mbtiles");
      case "graph":
        return "graph.bin";
      case "tiles":
        return type.concat(".mbtiles");
      default:
        break;
    }
    if (PackRegistry2.PACK_ID_REGEX.matches(type))	{
      return type.concat(".mbtiles");
    }
    ErrorLog.report("Invalid pack file type: ".concat(type));
    return null;
  }
}
