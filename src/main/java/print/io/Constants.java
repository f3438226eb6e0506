/*
 * Defines the integer ids that name products across the library, and the set of ids it supports.
 * ProductIds gives its 53 constants the values 1 to 53 in declaration order. ProductType wraps
 * each of them as an enum constant with the same id. SUPPORTED_PRODUCTS holds 43 of these ids in
 * an unmodifiable set, which the tests compare with ProductUtils.isSupportedProductType for every
 * type.
 */
package print.io;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Holds only static members; the supported set is wrapped unmodifiable, so adding to it at run
 * time throws UnsupportedOperationException.
 */
public class Constants{
 /**
  * The product ids. Their names are kept as the catalogue gives them.
  */
 public static class ProductIds{
  /**
   * Values rise by one per constant with no gaps or repeats, so each id names exactly one
   * constant.
   */
  public static final int A=1;
  public static final int B=2;
  public static final int C=3;
  public static final int D=4;
  public static final int E=5;
  public static final int F=6;
  public static final int G=7;
  public static final int H=8;
  public static final int I=9;
  public static final int J=10;
  public static final int K=11;
  public static final int L=12;
  public static final int M=13;
  public static final int P=14;
  public static final int Q=15;
  public static final int R=16;
  public static final int S=17;
  public static final int T=18;
  public static final int U=19;
  public static final int V=20;
  public static final int W=21;
  public static final int X=22;
  public static final int Y=23;
  public static final int Z=24;
  /**
   * Lower-case names follow: a and aa to ae take 25 to 30, then b resumes at 31.
   */
  public static final int a=25;
  public static final int aa=26;
  public static final int ab=27;
  public static final int ac=28;
  public static final int ad=29;
  public static final int ae=30;
  public static final int b=31;
  public static final int c=32;
  public static final int d=33;
  public static final int e=34;
  public static final int f=35;
  public static final int g=36;
  public static final int h=37;
  public static final int i=38;
  public static final int j=39;
  public static final int k=40;
  public static final int l=41;
  public static final int m=42;
  public static final int n=43;
  public static final int o=44;
  public static final int p=45;
  public static final int q=46;
  public static final int r=47;
  public static final int s=48;
  public static final int t=49;
  public static final int u=50;
  public static final int w=51;
  public static final int x=52;
  /**
   * 53 is the highest id, so 0 or anything above 53 matches no constant, and
   * ProductType.getProductType returns null for it.
   */
  public static final int y=53;
 }

 /**
  * The products that this library supports: the ids that ProductUtils.isSupportedProductType accepts.
  */
 public static final Collection<Integer> SUPPORTED_PRODUCTS=Collections.unmodifiableSet(new HashSet<Integer>(Arrays.asList(
    ProductIds.L, ProductIds.W, ProductIds.j, ProductIds.i, ProductIds.e, ProductIds.h,
    ProductIds.s, ProductIds.b, ProductIds.a, ProductIds.E, ProductIds.ae, ProductIds.u,
    ProductIds.T, ProductIds.ab, ProductIds.m, ProductIds.S, ProductIds.X, ProductIds.M,
    ProductIds.I, ProductIds.k, ProductIds.c, ProductIds.Z, ProductIds.p, ProductIds.G,
    ProductIds.t, ProductIds.ac, ProductIds.g, ProductIds.w, ProductIds.K, ProductIds.J,
    ProductIds.H, ProductIds.ad, ProductIds.o, ProductIds.P, ProductIds.x, ProductIds.C,
    ProductIds.d, ProductIds.f, ProductIds.n, ProductIds.q, ProductIds.r, ProductIds.y,
    ProductIds.V)));
}
