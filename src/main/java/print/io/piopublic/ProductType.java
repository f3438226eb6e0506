package print.io.piopublic;

import print.io.Constants;

/**
 * One constant for each id of Constants.ProductIds, named as there.
 */
public enum ProductType{
 A(Constants.ProductIds.A),
 B(Constants.ProductIds.B),
 C(Constants.ProductIds.C),
 D(Constants.ProductIds.D),
 E(Constants.ProductIds.E),
 F(Constants.ProductIds.F),
 G(Constants.ProductIds.G),
 H(Constants.ProductIds.H),
 I(Constants.ProductIds.I),
 J(Constants.ProductIds.J),
 K(Constants.ProductIds.K),
 L(Constants.ProductIds.L),
 M(Constants.ProductIds.M),
 P(Constants.ProductIds.P),
 Q(Constants.ProductIds.Q),
 R(Constants.ProductIds.R),
 S(Constants.ProductIds.S),
 T(Constants.ProductIds.T),
 U(Constants.ProductIds.U),
 V(Constants.ProductIds.V),
 W(Constants.ProductIds.W),
 X(Constants.ProductIds.X),
 Y(Constants.ProductIds.Y),
 Z(Constants.ProductIds.Z),
 a(Constants.ProductIds.a),
 aa(Constants.ProductIds.aa),
 ab(Constants.ProductIds.ab),
 ac(Constants.ProductIds.ac),
 ad(Constants.ProductIds.ad),
 ae(Constants.ProductIds.ae),
 b(Constants.ProductIds.b),
 c(Constants.ProductIds.c),
 d(Constants.ProductIds.d),
 e(Constants.ProductIds.e),
 f(Constants.ProductIds.f),
 g(Constants.ProductIds.g),
 h(Constants.ProductIds.h),
 i(Constants.ProductIds.i),
 j(Constants.ProductIds.j),
 k(Constants.ProductIds.k),
 l(Constants.ProductIds.l),
 m(Constants.ProductIds.m),
 n(Constants.ProductIds.n),
 o(Constants.ProductIds.o),
 p(Constants.ProductIds.p),
 q(Constants.ProductIds.q),
 r(Constants.ProductIds.r),
 s(Constants.ProductIds.s),
 t(Constants.ProductIds.t),
 u(Constants.ProductIds.u),
 w(Constants.ProductIds.w),
 x(Constants.ProductIds.x),
 y(Constants.ProductIds.y);

 private final int id;

 ProductType(int id){
  this.id=id;
 }

 public int getId(){
  return id;
 }

 /**
  * The live and the test catalogue share the ids of Constants.ProductIds, so live selects nothing.
  *
  * @return the constant with that id, or null for an id that is not known
  */
 public static ProductType getProductType(int productId,boolean live){
  for(ProductType type:values()){
   if(type.id==productId)return type;
  }
  return null;
 }
}
