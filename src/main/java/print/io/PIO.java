package print.io;

/**
 * Holds the configuration that the app hands in before it uses the library.
 */
public class PIO{
 private static PIOConfig config;

 public static void setConfig(PIOConfig config){
  PIO.config=config;
 }

 public static PIOConfig getConfig(){
  return config;
 }
}
