# Generates the placeholder art (src/main/res/drawable/*.png) and sounds
# (src/main/res/raw/*.wav) for the game. Its output is committed to the
# repository, so the build does not need this script (or PIL) at all.
# Every image is one plain solid shape, optionally with a short word.
# Deterministic: no randomness. Run: /usr/bin/python3 tools/placeholders.py
import colorsys, math, os, re, struct, wave
from PIL import Image, ImageDraw, ImageFont

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RJAVA = os.path.join(ROOT, "src/main/java/fk/ffkk/Main/R.java")
DRAW = os.path.join(ROOT, "src/main/res/drawable")
RAW = os.path.join(ROOT, "src/main/res/raw")
FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf"

BLUE, BLUE2, ORANGE = (40, 90, 200), (70, 125, 230), (255, 150, 30)
GREY, DIM, DARK = (128, 128, 128), (90, 90, 90), (60, 60, 60)
STEEL, DSTEEL = (110, 120, 135), (60, 66, 78)
YELLOW, GREEN, RED = (255, 220, 0), (40, 160, 60), (200, 40, 40)
GOLD, LGOLD, BEIGE = (230, 180, 20), (250, 215, 90), (235, 220, 185)
WHITE, BLACK = (255, 255, 255), (0, 0, 0)

# name -> (w, h, colour, word, shape). Shapes: full (opaque 480x800 with a
# title near the top), rect, round, ellipse, outlineN (N px rectangle
# outline, transparent inside), digits (ten cells 0..9, colour = digit colour),
# top (rounded rect with the word near the top).
T = {}


def add(name, w, h, col, word="", shape="round"):
    T[name] = (w, h, col, word, shape)


def button(released, pressed, w, h, word):
    add(released, w, h, BLUE, word)
    add(pressed, w, h, ORANGE, word)


for name, col, word in [
        ("aiyouxi", (30, 30, 60), "LOGO"), ("background_stage1", (30, 70, 35), ""),
        ("background_stage2", (25, 40, 85), ""), ("mainmenu_background", (50, 30, 70), ""),
        ("info_cover", (40, 50, 60), "About"), ("help_stage_1", (35, 55, 65), "Help 1"),
        ("help_stage_2", (45, 55, 75), "Help 2"), ("select_background", (40, 40, 55), "Choose mode"),
        ("level_bg", (35, 45, 40), "Levels"), ("over0", (70, 25, 25), "Game over"),
        ("pass0", (30, 60, 45), "Level passed"), ("win0", (60, 55, 20), "You win"),
        ("shop_0", (70, 45, 25), "Shop")]:
    add(name, 480, 800, col, word, "full")

# main menu
add("mainmenu_key14", 216, 80, STEEL)
button("mainmenu_key0", "mainmenu_key1", 136, 60, "Start")
button("mainmenu_key4", "mainmenu_key5", 136, 60, "Exit")
button("mainmenu_key16", "mainmenu_key17", 136, 60, "More")
button("mainmenu_key8", "mainmenu_key9", 70, 70, "About")
button("mainmenu_key6", "mainmenu_key7", 70, 70, "Help")
add("mainmenu_key10", 70, 70, GREEN, "Sound on")
add("mainmenu_key11", 70, 70, ORANGE, "Sound on")
add("mainmenu_key12", 70, 70, RED, "Sound off")
add("mainmenu_key13", 70, 70, ORANGE, "Sound off")
add("mainmenu_key15", 372, 200, (140, 30, 40), "Defend!")
add("mainmenu_key2", 136, 60, GREY, "-")
add("mainmenu_key3", 136, 60, GREY, "-")
# about / help
button("info_back_0", "info_back_1", 120, 60, "Back")
button("help_next_0", "help_next_1", 120, 60, "Next")
# mode select
add("moshi1", 400, 220, (30, 120, 110), "Mode 1")
add("moshi0", 400, 220, (120, 50, 130), "Mode 2")
add("moshi2", 410, 230, YELLOW, "", "outline6")
button("moshi3", "moshi4", 130, 60, "Start")
button("moshi5", "moshi6", 130, 60, "Back")
# level grid
add("level_lock", 75, 75, DARK, "Lock")
add("level_lock_", 75, 75, GREEN)
add("level_num", 240, 32, WHITE, "", "digits")
add("shop_4", 140, 20, YELLOW, "", "digits")
add("shop_13", 120, 16, WHITE, "", "digits")
# intro cards
for n in range(1, 16):
    add("ts%d" % n, 368, 420, (60, 70, 95), "Level %d" % n)
add("tsx", 368, 420, (60, 70, 95), "Intro")
button("jieshao1", "jieshao2", 100, 40, "Continue")
# play field
for i in range(9):
    a, b = (190, 185, 170), (90, 35, 25)
    add("wall%d" % i, 480, 141, tuple(round(a[c] + (b[c] - a[c]) * i / 8) for c in range(3)), "Wall", "rect")
add("palayer0", 50, 60, (0, 200, 220))
for i in range(8):
    add("cannon%d" % i, 40, 90, tuple(v + 6 * i for v in STEEL))
for name, w, h, col in [("bullet1", 14, 24, (255, 230, 0)), ("bullet2", 10, 28, WHITE),
                        ("bullet3", 30, 30, (255, 140, 0)), ("bullet4", 26, 26, (255, 250, 170)),
                        ("bullet5", 26, 26, (255, 195, 60))]:
    add(name, w, h, col, "", "ellipse")
add("npc3_dao_1", 16, 32, (200, 200, 215), "", "rect")
add("npc3_dao_2", 16, 32, (220, 60, 200), "", "rect")


def mix(c, d, t):
    return tuple(round(c[i] + (d[i] - c[i]) * t) for i in range(3))


# enemies: one hue per type; frames 0-1 walk, 2-3 attack, 4-5 dying, 6-8 hit
for k in range(1, 16):
    base = tuple(round(v * 255) for v in colorsys.hsv_to_rgb((k - 1) / 15.0, 0.8, 0.8))
    frames = [base] * 2 + [mix(base, WHITE, 0.35)] * 2 + [mix(base, BLACK, 0.5)] * 2 + [mix(base, WHITE, 0.6)] * 3
    for f, col in enumerate(frames):
        add("npc%d_%d" % (k, f), 60, 60, col, str(k), "ellipse")
# hit effects and explosion frames
for k, col in enumerate([(255, 120, 0), (255, 60, 30), (255, 190, 40), (220, 30, 60), (255, 160, 90)]):
    s = 40 + 10 * k
    add("tx%d" % k, s, s, col, "", "ellipse")
    if k:
        for f in range(5):
            add("tx%d_%d" % (k, f), s, s, mix(col, BLACK, 0.15 * f) + (255 - 45 * f,), "", "ellipse")
# prompts
add("tishi0", 200, 45, (220, 150, 20), "Ready")
add("tishi1", 260, 60, (170, 40, 40), "Defend the wall!")
for n in (2, 3, 4):
    add("tishi%d" % n, 200, 45, GREY, "-")
add("tishi5", 140, 60, (40, 140, 60), "Cleared!")
# HUD
add("ui0", 180, 50, STEEL)
add("ui1", 40, 40, GREY, "", "rect")
add("ui2", 36, 36, ORANGE, "II")
add("ui3", 90, 90, DSTEEL)
add("ui4", 100, 100, YELLOW, "", "outline5")
add("ui5", 50, 50, (90, 105, 130))
add("ui6", 50, 50, (130, 110, 85))
add("ui7", 40, 28, GOLD, "", "ellipse")
add("ui8", 48, 48, BLUE, "II")
add("ui9", 48, 48, BLUE2, "II")
add("life0", 100, 11, RED, "", "rect")
# pause panel
add("menu0", 350, 650, (55, 65, 85), "Paused", "top")
button("menu1", "menu2", 100, 50, "Continue")
button("menu3", "menu4", 100, 50, "Restart")
button("menu10", "menu11", 100, 50, "Help")
button("menu12", "menu13", 100, 50, "Menu")
add("menu14", 100, 50, BLUE, "Shop")
add("menu15", 100, 50, BLUE2, "Shop")
add("menu16", 100, 50, ORANGE, "Shop")
add("menu5", 80, 50, STEEL, "Sound")
add("menu6", 50, 40, GREEN, "On")
add("menu7", 50, 40, DIM, "On")
add("menu8", 50, 40, RED, "Off")
add("menu9", 50, 40, DIM, "Off")
# end screens
button("over1", "over2", 63, 46, "Next")
button("over3", "over4", 86, 46, "Replay")
button("over5", "over6", 86, 46, "Back")
add("pass1", 416, 300, GOLD)
add("pass2", 416, 300, (240, 140, 20))
# shop
add("shop_1", 200, 64, YELLOW, "", "outline4")
button("shop_2", "shop_3", 120, 50, "Buy")
add("shop_5", 380, 320, BEIGE, "", "rect")
button("shop_6", "shop_7", 80, 50, "Yes")
button("shop_8", "shop_9", 80, 50, "No")
add("shop_10", 40, 40, GREY, "", "rect")
add("shop_11", 280, 60, BEIGE, "Buy it?")
add("shop_12", 280, 60, BEIGE, "Discard?")
add("shop_14", 30, 30, (220, 30, 50), "", "ellipse")
add("shop_15", 70, 70, RED, "", "outline4")
for name, col, word in [("shop_17", (230, 70, 20), "W1"), ("shop_18", (20, 160, 230), "W2"),
                        ("shop_19", (150, 50, 220), "W3"), ("shop_20", (30, 180, 80), "W4"),
                        ("shop_16", (230, 40, 160), "W5")]:
    add(name, 40, 40, col, word)
button("shop_21", "shop_22", 120, 50, "Next round")
add("shop_23", 200, 70, GOLD, "Coins")
add("shop_24", 200, 70, LGOLD, "Coins")
# others
add("ic_launcher", 48, 48, (0, 190, 210), "D")
add("logoshu", 100, 100, GREY, "", "rect")


def font(size):
    return ImageFont.truetype(FONT, size)


def fit(draw, text, w, h, cap):
    """Largest font (<= cap) for which text fits in w x h; tries one or two lines."""
    options = [text] + ([text.replace(" ", "\n", 1)] if " " in text else [])
    best = None
    for t in options:
        for size in range(cap, 5, -1):
            l, tp, r, b = draw.multiline_textbbox((0, 0), t, font=font(size), align="center", spacing=1)
            if r - l <= w and b - tp <= h:
                if best is None or size > best[1]:
                    best = (t, size)
                break
    return best or (text, 6)


def ink(col):
    return BLACK if 0.299 * col[0] + 0.587 * col[1] + 0.114 * col[2] > 140 else WHITE


def make(w, h, col, word, shape):
    full = shape in ("full", "rect") and len(col) == 3
    img = Image.new("RGB" if full else "RGBA", (w, h), col if full else (0, 0, 0, 0))
    d = ImageDraw.Draw(img)
    fill = col if len(col) == 4 else col + (255,)
    if shape == "ellipse":
        d.ellipse((0, 0, w - 1, h - 1), fill=fill)
    elif shape.startswith("outline"):
        d.rectangle((0, 0, w - 1, h - 1), outline=fill, width=int(shape[7:]))
    elif shape in ("round", "top"):
        d.rounded_rectangle((0, 0, w - 1, h - 1), radius=max(2, min(w, h) // 6), fill=fill)
    elif shape == "rect" and not full:
        d.rectangle((0, 0, w - 1, h - 1), fill=fill)
    if shape == "digits":
        cw = w // 10
        t, size = fit(d, "0", cw - 2, h - 2, h)
        for i in range(10):
            d.text((cw * i + cw / 2, h / 2), str(i), font=font(size), fill=col, anchor="mm")
    elif word and shape in ("full", "top"):
        t, size = fit(d, word, w - 40, 60, 48)
        d.multiline_text((w / 2, 50), t, font=font(size), fill=ink(col), anchor="mm", align="center")
    elif word:
        t, size = fit(d, word, int(w * 0.86), int(h * 0.8), min(56, max(8, int(h * 0.55))))
        d.multiline_text((w / 2, h / 2), t, font=font(size), fill=ink(col), anchor="mm",
                         align="center", spacing=1)
    return img


def drawable_names():
    src = open(RJAVA, encoding="utf-8").read()
    body = re.search(r"class\s+drawable\s*\{(.*?)\}", src, re.S).group(1)
    raw = re.search(r"class\s+raw\s*\{(.*?)\}", src, re.S).group(1)
    pat = r"int\s+(\w+)\s*="
    return re.findall(pat, body), re.findall(pat, raw)


def tone(freqs, dur, vol=0.5, fade=True, glide=None):
    """Sequence of equal-length notes (Hz, 0 = rest); glide=(f0, f1) sweeps instead."""
    rate, n = 8000, int(8000 * dur)
    out, phase = [], 0.0
    for i in range(n):
        t = i / n
        if glide:
            f = glide[0] + (glide[1] - glide[0]) * t
        else:
            f = freqs[min(int(t * len(freqs)), len(freqs) - 1)]
        phase += 2 * math.pi * f / rate
        if fade:
            env = 1.0 - t
        else:  # per-note envelope for melodies
            nt = (t * len(freqs)) % 1.0
            env = min(1.0, nt * 20) * (1.0 - nt) ** 0.5
        out.append(int(32767 * vol * env * math.sin(phase)) if f else 0)
    return struct.pack("<%dh" % n, *out)


SOUNDS = {
    "zd1": lambda: tone([880], 0.12), "zd2": lambda: tone([660], 0.12),
    "zd3": lambda: tone([520], 0.12), "zd4": lambda: tone([1040], 0.12),
    "na": lambda: tone([1500], 0.05, 0.6),
    "ring": lambda: tone([1046, 1318, 1046, 1318, 1568, 1568], 0.3, 0.4, fade=False),
    "game_over": lambda: tone(None, 0.8, 0.5, glide=(600, 150)),
    "background_title": lambda: tone([392, 523, 659, 523, 587, 494, 523, 0], 2.0, 0.2, fade=False),
    "background1": lambda: tone([330, 330, 392, 440, 392, 330, 294, 0], 2.0, 0.2, fade=False),
    "background2": lambda: tone([220, 262, 330, 262, 247, 294, 220, 0], 2.0, 0.2, fade=False),
}
for i, f in enumerate([523, 587, 659, 784, 880], 1):
    SOUNDS["n%d" % i] = (lambda f=f: tone([f], 0.15))


def main():
    drawables, raws = drawable_names()
    for folder in (DRAW, RAW):
        os.makedirs(folder, exist_ok=True)
    for name in drawables:
        if name not in T:
            print("not in table, grey 40x40:", name)
        img = make(*T.get(name, (40, 40, GREY, "", "rect")))
        img.quantize(colors=64, method=Image.Quantize.FASTOCTREE).save(
            os.path.join(DRAW, name + ".png"), optimize=True)
    for name in raws:
        with wave.open(os.path.join(RAW, name + ".wav"), "wb") as wf:
            wf.setnchannels(1)
            wf.setsampwidth(2)
            wf.setframerate(8000)
            wf.writeframes(SOUNDS[name]())
    extra = set(T) - set(drawables)
    if extra:
        print("table names not in R.drawable:", sorted(extra))
    print(len(drawables), "drawables,", len(raws), "raw")


if __name__ == "__main__":
    main()
