/*
 * Protobuf-lite style message with a payload, an optional settings field and a bit field of
 * presence flags. The library drives it through dynamicMethod, which returns schema info, a fresh
 * instance or a builder. A shared default instance is registered once when the class loads.
 */
package unnamed;

public final  class ConfigMessage extends LiteMessage {
   // field names are resolved reflectively by the message schema
   private EmptyPayload zzc;

   public ConfigMessage() {
      this.zzc = EmptyPayload.EMPTY;
   }

   public final EmptyPayload getPayload() {
      return zzc;
   }

   public static ConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Falls back to Settings.getDefaultInstance() while zzb is still null.
    */
   public final Settings getSettings() {
      Settings settings = this.zzb;
      if(settings == null) {
         return Settings.getDefaultInstance();
      }

      return settings;
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage metaState) {
      // 2: schema info, 3: new instance, 4: builder
      int kind = MethodKinds.ordinalOf(method);
      // Any kind other than 2, 3 or 4 yields null.
      if(kind != 2) {
         if(kind != 3) {
            if(kind != 4) {
               return null;
            }
            return new ConfigMessageBuilder(DEFAULT_INSTANCE);
         }
         return new ConfigMessage();
      }
      Object[] objects = {"", "", ""};
      return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
   }

   /**
    * Reads bit 0 of zza; hasFlagTwo reads bit 1.
    */
   public final boolean hasFlagOne() {
      return (zza & 1) != 0;
   }

   public final boolean hasFlagTwo() {
      return (zza & 2) != 0;
   }

   /**
    * Declared above the static block, so it is already built when the registration below runs.
    */
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

   static {
      LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
   }

   private int zza;
   private Settings zzb;

}
