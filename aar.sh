# Unpacks target/aar's AARs into target/classes and links their resources with the app's.
set -e
cd target
rm -rf aarx gen && mkdir -p aarx gen classes
res=""; pkgs=""
for a in aar/*.aar; do
  d=aarx/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.ap_
