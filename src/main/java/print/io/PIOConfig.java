/*
 * Holds two flags fixed at construction; the tests set it through PIO with live on and off and
 * expect the same product type either way.
 */
package print.io;

/**
 * The configuration that an app hands to PIO.setConfig.
 */
public class PIOConfig{
 private final boolean liveApplication;
 private final boolean liveTestingApplication;

 public PIOConfig(boolean liveApplication,boolean liveTestingApplication){
  this.liveApplication=liveApplication;
  this.liveTestingApplication=liveTestingApplication;
 }

 public boolean isLiveApplication(){
  return liveApplication;
 }

 public boolean isLiveTestingApplication(){
  return liveTestingApplication;
 }
}
