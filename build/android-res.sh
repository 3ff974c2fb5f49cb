#!/bin/bash
# Compiles Android resources with Debian's aapt (v1) against framework-res.apk (API 29), for Maven.
# In:  target/classpath.txt (written by dependency:build-classpath), src/main/AndroidManifest.xml,
#      src/main/res, and the hand-written src/main/java/<package>/R.java whose ids must be kept.
# Out: target/classes       <- every AAR's classes.jar (+ libs/*.jar) and the libraries' R classes
#      target/resources.ap_ <- compiled resources; test-classes/com/android/tools/test_config.properties points Robolectric at it
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; MF=src/main/AndroidManifest.xml
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MF | head -1)
rm -rf $T/aar $T/r $T/pins $T/shim $T/resources.ap_
mkdir -p $T/aar $T/r $T/pins/values $T/classes $T/shim/res/values $T/test-classes/com/android/tools

# API 29 has no android:lStar (API 31, used by androidx.core >= 1.7): add its public id in a 2nd "android" package
echo '<manifest package="android"/>' > $T/shim/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > $T/shim/res/values/public.xml
aapt package -f -x -M $T/shim/AndroidManifest.xml -S $T/shim/res -F $T/shim.apk

# Jetifier's job for pre-AndroidX AARs (SmartRefreshLayout 2.x still links against android.support.*)
cat > $T/Jetify.java <<'EOF'
import java.nio.file.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
public class Jetify {
  static final String[][] MAP = {{"android/support/annotation/", "androidx/annotation/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"}, {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"}};
  public static void main(String[] args) throws Exception {
    Remapper r = new Remapper(Opcodes.ASM9) { @Override public String map(String n) {
      for (String[] m : MAP) if (n.startsWith(m[0])) return m[1] + n.substring(m[0].length());
      return n; } };
    for (Path p : (Iterable<Path>) Files.walk(Paths.get(args[0])).filter(f -> f.toString().endsWith(".class"))::iterator) {
      ClassWriter w = new ClassWriter(0);
      new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(w, r), 0);
      Files.write(p, w.toByteArray());
    }
  }
}
EOF
JETIFY='android/support/(v4/(view|widget|content)|v7|design)'
CP=$(tr ':' '\n' < $T/classpath.txt)
ASM=$(grep -E '/asm(-commons)?-[0-9.]+\.jar$' <<< "$CP" | paste -sd:)

S=(-S src/main/res); P=()
for aar in $(grep '\.aar$' <<< "$CP"); do
  d=$T/aar/$(basename "$aar" .aar); mkdir -p $d/classes; unzip -qo "$aar" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $d/classes; done
  if grep -rqE "$JETIFY" $d/classes; then
    java -cp "$ASM" $T/Jetify.java $d/classes
    ! grep -rlE "$JETIFY" $d/classes || { echo "jetify: unmapped android.support names left in $d"; exit 1; }
  fi
  cp -r $d/classes/. $T/classes/
  [ -s $d/R.txt ] && P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  [ -d $d/res ] || continue
  # aapt2-only syntax -> aapt v1: <id/>, fraction <dimen>, format= on android: attrs, forward @id refs, <macro>
  find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  if grep -q '<macro ' $d/res/values/values.xml 2>/dev/null; then
    grep -o '<macro name="[^"]*">[^<]*</macro>' $d/res/values/values.xml \
      | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' > $d/macros.sed
    find $d/res -name '*.xml' -exec sed -i -E -f $d/macros.sed -e '/<macro name=/d' {} +
  fi
  S+=(-S $d/res)
done

# --max-res-version 29: drop -v30+ variants (they use API 30+ framework resources aapt cannot see)
AAPT=(aapt package -f -m --auto-add-overlay --max-res-version 29 -M $MF
      -I /usr/share/android-framework-res/framework-res.apk -I $T/shim.apk)
ints() { # "type name 0xid" for every int field of an R.java (styleable skipped; one field per line)
  local t=
  sed -n -e 's/.*static[ a-z]* class \([a-z_]*\).*/T \1/p' \
         -e 's/.*static[ a-z]* int \([A-Za-z0-9_]*\) *= *\([0-9a-fA-Fx]*\) *;.*/\1 \2/p' "$1" |
  while read a b; do if [ $a = T ]; then t=$b; elif [ $t != styleable ]; then printf '%s %s 0x%08x\n' $t $a $b; fi; done
}
# Pass 1 lists every resource; pass 2 pins the hand-written ids. aapt v1 aborts unless type 0x01 is attr or
# empty, so when attr is pinned elsewhere (AGP: 0x7f03) every other type gets pinned too, away from 0x01.
"${AAPT[@]}" "${S[@]}" -F $T/r1.apk > $T/aapt.log 2>&1 || { grep -v 'ResourceType W' $T/aapt.log; exit 1; }
aapt dump resources $T/r1.apk | sed -n 's/.* spec resource 0x7f[0-9a-f]* [^:]*:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' > $T/all.txt
# R field names have '_' where resource names may have '.'
ints src/main/java/${APP//.//}/R.java | awk 'NR==FNR { k=$1" "$2; gsub(/[.]/,"_",k); real[k]=$2; next }
  !(($1" "$2) in real) { next }  # R.java also names resources this app does not ship
  $1 != "attr" && $3 ~ /^0x7f01/ { next }  # aapt v1 allows only attr at type 0x01: R.anim is not pinned
  { print $1, real[$1" "$2], $3 }' $T/all.txt - > $T/pins.txt
i=1
for t in $(cut -d' ' -f1 $T/all.txt | sort -u); do
  grep -q "^$t " $T/pins.txt && continue
  if [ $t = attr ] && ! grep -q ' 0x7f01' $T/pins.txt; then x=01
  else while i=$((i+1)); x=$(printf %02x $i); grep -q " 0x7f$x" $T/pins.txt; do :; done; fi
  echo "$t $(grep -m1 "^$t " $T/all.txt | cut -d' ' -f2) 0x7f${x}0000"
done >> $T/pins.txt
{ echo '<resources>'
  while read t n id; do   # ids made by @+id in layouts must also be declared here for <public> to see them
    [ $t = id ] && echo "<item type=\"id\" name=\"$n\"/>"
    echo "<public type=\"$t\" name=\"$n\" id=\"$id\"/>"
  done < $T/pins.txt
  echo '</resources>'; } > $T/pins/values/public.xml
"${AAPT[@]}" -S $T/pins "${S[@]}" -J $T/r -F $T/resources.ap_ \
  --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)" > $T/aapt.log 2>&1 \
  || { grep -v 'ResourceType W' $T/aapt.log; exit 1; }

# the app's own R is hand-written: keep aapt's copy only for comparison
mv $T/r/${APP//.//}/R.java $T/aapt-app-R.java.txt
javac -nowarn --release 8 -d $T/classes $(find $T/r -name R.java)

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/$MF
android_custom_package=$APP
EOF
