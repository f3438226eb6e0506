package print.io.beans.producttemplate;

/**
 * One printable space of a layout.
 */
public class SpaceResponse{
 private final int imageLayersCount;

 public SpaceResponse(int imageLayersCount){
  this.imageLayersCount=imageLayersCount;
 }

 public int getImageLayersCount(){
  return imageLayersCount;
 }
}
